/*
 * Presents orders on five tabs: a ViewPager holds one CommunityAllOrderFragment per status filter,
 * under a row of tab labels with a sliding underline. onCreateView builds or reuses the layout,
 * fills the pages, sizes the underline to one tab's width and highlights the first tab. A tap on a
 * tab calls selectTab, which moves the pager and recolours the labels through updateTabColor.
 * Page, touch and count events go to helper listener objects that each receive this fragment.
 * Title bar events arrive through back and rightEvent.
 */
package com.oblatec.tsnet.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.fragment.xubin.CommunityAllOrderFragment;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.fragment.TSBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区-订单
 */
public class CommunityOrderFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback{

    /**
     * Kept across onCreateView calls so the layout is inflated once per fragment instance.
     */
    private View rootView;
    @Bind(R.id.viewPager_com)
    ViewPager viewPager;
    TextView allOrdersTx;
    TextView noEvaluationTx;
    TextView completeTx;
    TextView alreadySendTx;
    TextView waitTx;
    TextView allOrdersBadge;//全部订单角标
    TextView waitSendBadge;//待发货角标
    TextView waitGetBadge;//待收货角标
    TextView noEvaluationBadge;//待评价角标
    TextView completeNumTx;//交易完成的数量
    View lineView;
    int currentIndex;
    int screenWidth;
    /**
     * Holds the five pages in tab order; its size sets the underline width, so it must be filled
     * before initIndicator runs.
     */
    List<android.support.v4.app.Fragment> fragments;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On a later call the cached root may still be attached to the old container, and Android
        // refuses to add a view that already has a parent. So the old parent's children are all
        // removed first.
        if(rootView==null) {
            rootView = inflater.inflate(R.layout.fragment_community_order_ly, container, false);
            MessageSQL _messageSQL = TSApplication.getMessageSql(context, dbUtils);
            int itemId = R.drawable.info1;
            // The title bar's right icon switches from info1 to info only when the stored message
            // flag is exactly "Y"; a missing record or flag keeps info1.
            if (_messageSQL != null && _messageSQL.getMessageFlag() != null && _messageSQL.getMessageFlag().equals("Y")) {
                itemId = R.drawable.info;
            }
            SetTitlebar.updateTitlebar(getActivity(), rootView, true, "全部订单", "", true, itemId, null, this);
        }else{
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViewsInLayout();
            }
        }
        // These steps run on every call, even with a reused root, so the page list and adapter are
        // rebuilt each time. initViews needs the bound viewPager. initIndicator must come last
        // because it divides screenWidth by the page count.
        ButterKnife.bind(this, rootView);
        initViews();
        initScreenWidth();
        initIndicator();
        return rootView;
    }


    private void selectTab(int i) {
        // 切换到对应页面
        viewPager.setCurrentItem(i);
        // 更新按钮文字颜色
        updateTabColor(i);
    }

    /**
     * 初始化窗口
     */
    private void initViews() {
        // The labels and badges are found by hand rather than bound, so they are reassigned on
        // each call.
        allOrdersTx = (TextView) rootView.findViewById(R.id.id_tv_allorders);
        noEvaluationTx = (TextView) rootView.findViewById(R.id.id_tv_no_evaluation);
        completeTx = (TextView) rootView.findViewById(R.id.tv_aready_complete);
        alreadySendTx = (TextView) rootView.findViewById(R.id.id_tv_already_send);
        allOrdersBadge = (TextView) rootView.findViewById(R.id.id_tv_allorders_bage);
        waitSendBadge = (TextView) rootView.findViewById(R.id.gv_wait_send_bage);
        waitGetBadge = (TextView) rootView.findViewById(R.id.gv_wait_get_bage);
        noEvaluationBadge = (TextView) rootView.findViewById(R.id.gv_no_evaluation_bage);
        completeNumTx = (TextView) rootView.findViewById(R.id.tv_aready_complete_num);
        waitTx = (TextView) rootView.findViewById(R.id.id_tv_wait);

        allOrdersTx.setText(getResources().getString(R.string.fragment_com_order_all));
        noEvaluationTx.setText(getResources().getString(R.string.fragment_com_order_evaluate));
        alreadySendTx.setText(getResources().getString(R.string.fragment_com_order_harvest));
        completeTx.setText(getResources().getString(R.string.fragment_com_order_consume));
        waitTx.setText(getResources().getString(R.string.fragment_com_order_payment));


        //设置全部订单被选中
        updateTabColor(0);

        fragments = new ArrayList<>();
        // Each page gets a status string, an empty one for the first. Their order must match the
        // tab indices 0 to 4 used in onClick and updateTabColor.
        CommunityAllOrderFragment fragment1 = CommunityAllOrderFragment.newInstance("");
        CommunityAllOrderFragment fragment2 = CommunityAllOrderFragment.newInstance("1001");
        CommunityAllOrderFragment fragment3 = CommunityAllOrderFragment.newInstance("1003");
        CommunityAllOrderFragment fragment4 = CommunityAllOrderFragment.newInstance("1005");
        CommunityAllOrderFragment fragment5 = CommunityAllOrderFragment.newInstance("1100");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        if (fragment1 != null) {
            bindOrderListener(fragment1);
        }
        if (fragment2 != null) {
            bindOrderListener(fragment2);
        }
        if (fragment3 != null) {
            bindOrderListener(fragment3);
        }
        if (fragment4 != null) {
            bindOrderListener(fragment4);
        }
        if (fragment5 != null) {
            bindOrderListener(fragment5);
        }
        // The adapter receives this fragment and the child fragment manager, so the pages are
        // nested inside this fragment.
        CommunityOrderPagerAdapter pagerAdapter = new CommunityOrderPagerAdapter(
                this,getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(0);
        //设置viewpager滑动监听
        viewPager.addOnPageChangeListener(new CommunityOrderPageListener(this));

        //设置viewpager触摸监听
        viewPager.setOnTouchListener(new OrderTouchListener(this));
    }

    /**
     * 更新订单数量
     * @param allOrderFragment AllOrderFragment
     */
    private void bindOrderListener(CommunityAllOrderFragment allOrderFragment) {
        // Each page gets its own OrderNumUpdater bound to this fragment.
        allOrderFragment.setNumListener(new OrderNumUpdater(this));
    }

    /**
     * 初始化屏幕宽度
     */
    private void initScreenWidth(){
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is the full display width in pixels from the default display, not the width of
        // this fragment's container.
        screenWidth = dm.widthPixels;

    }
    /**
     * 初始化下划线宽度
     */
    private void initIndicator(){
        lineView=rootView.findViewById(R.id.view_line_thick);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) lineView.getLayoutParams();
        // Integer division gives one tab's width: 1080 pixels over 5 pages is 216, and a
        // 1082-pixel screen also yields 216. The cast requires view_line_thick's parent to be a
        // LinearLayout.
        para.width=screenWidth/fragments.size();
        lineView.setLayoutParams(para);
    }

    private void resetTabColors(){
        allOrdersTx.setTextColor(getResources().getColor(R.color.my_name_color));
        waitTx.setTextColor(getResources().getColor(R.color.my_name_color));
        alreadySendTx.setTextColor(getResources().getColor(R.color.my_name_color));
        noEvaluationTx.setTextColor(getResources().getColor(R.color.my_name_color));
        completeTx.setTextColor(getResources().getColor(R.color.my_name_color));
    }
    @OnClick({R.id.id_allorders, R.id.id_wait, R.id.id_already_send, R.id.id_no_evaluation, R.id.tv_aready_complete})
    public void onClick(View view) {
        // Tab ids map to pages 0 to 4; changing the page list means updating this mapping too.
        switch (view.getId()) {
            case R.id.id_allorders:
                selectTab(0);
                break;
            case R.id.id_wait:
                selectTab(1);
                break;
            case R.id.id_already_send:
                selectTab(2);
                break;
            case R.id.id_no_evaluation:
                selectTab(3);
                break;
            case R.id.tv_aready_complete:
                selectTab(4);
                break;
        }

    }

    /**
     * Resets all five labels to my_name_color, then colours the one at pos with my_order_quanquan.
     * A pos outside 0 to 4 leaves every label reset.
     */
    final void updateTabColor(int pos){
        //重置按钮色
        resetTabColors();
        //设置选中按钮颜色
        switch (pos){
            case 0:
                allOrdersTx.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 1:
                waitTx.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 2:
                alreadySendTx.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 3:
                noEvaluationTx.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 4:
                completeTx.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    @Override
    public void back(View view) {
        // Opens a new CommunityMainActivity with extra id 0 before finishing the one held in
        // CommunityMainActivity.instance, which must be non-null.
        Intent intent = new Intent(context, CommunityMainActivity.class);
        intent.putExtra("id", 0);
        startActivity(intent);
        CommunityMainActivity.instance.finish();
    }

    @Override
    public void rightEvent() {
        Intent intent = new Intent(context, NotificationMessageActivity.class);
        startActivity(intent);
    }


}

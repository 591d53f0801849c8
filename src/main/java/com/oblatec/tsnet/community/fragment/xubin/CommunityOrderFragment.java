/*
 * Hosts five order lists in a ViewPager under a row of text tabs and a thick indicator line.
 * onCreateView reuses a cached root view, binds the views, builds the tabs and child fragments,
 * and then sizes the indicator to screen width divided by the page count. A tab click moves the
 * pager and recolours the tabs through selectTab, so exactly one tab is highlighted. The title
 * bar's back and right buttons are handled through ITitleCallback.
 */
package com.oblatec.tsnet.community.fragment.xubin;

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
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.fragment.TSBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityOrderFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback {

    @Bind(R.id.viewPager_com)
    ViewPager viewPager;

    TextView allOrdersTv;

    TextView noEvaluationTv;

    TextView completeTv;

    TextView alreadySendTv;

    TextView waitTv;

    /**
     * Thick indicator under the tabs; its width is set once in initIndicatorWidth.
     */
    View lineView;

    /**
     * 屏幕的宽度
     */
    int screenWidth;

    /**
     * 当前的tab标签(默认为全部)
     */
    int tabIndex;

    /**
     * Position 0–4 in this list matches the tab index passed to selectTab and updateTabColor.
     */
    List<Fragment> fragments;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated only once and kept for later view creations. When it is
        // reused, its old parent's children are removed so the view can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_community_order_ly, container, false);
            MessageSQL mes = TSApplication.getMessageSql(context, dbUtils);
            int resId = R.drawable.info1;
            // The title icon switches to the alternative drawable only when the stored message
            // flag equals the given string.
            if (mes != null && mes.getMessageFlag() != null && mes.getMessageFlag().equals("")) {
                resId = R.drawable.info;
            }
            SetTitlebar.updateTitlebar(getActivity(), rootView, true, "", "", true, resId, null, this);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViewsInLayout();
            }
        }

        // Binding runs on both paths because onDestroyView unbinds. initIndicatorWidth has to
        // follow initTabs and initScreenWidth, since it divides screenWidth by fragments.size()
        // and both values are set by those calls.
        ButterKnife.bind(this, rootView);
        // 初始化Tab标签
        initTabs();
        // 获取屏幕宽度(分辨率)
        initScreenWidth();
        //初始化指示器（宽度）
        initIndicatorWidth();
        return rootView;
    }


    /**
     * Keeps the pager page and the highlighted tab in step for clicks.
     */
    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
        updateTabColor(position);
    }

    private void initTabs() {
        allOrdersTv = (TextView) rootView.findViewById(R.id.id_tv_allorders);
        noEvaluationTv = (TextView) rootView.findViewById(R.id.id_tv_no_evaluation);
        completeTv = (TextView) rootView.findViewById(R.id.tv_aready_complete);
        alreadySendTv = (TextView) rootView.findViewById(R.id.id_tv_already_send);
        waitTv = (TextView) rootView.findViewById(R.id.id_tv_wait);
        allOrdersTv.setText(getResources().getString(R.string.fragment_com_order_all));
        noEvaluationTv.setText(getResources().getString(R.string.fragment_com_order_evaluate));
        alreadySendTv.setText(getResources().getString(R.string.fragment_com_order_harvest));
        completeTv.setText(getResources().getString(R.string.fragment_com_order_consume));
        waitTv.setText(getResources().getString(R.string.fragment_com_order_payment));

        // Tab 0 is highlighted to match the pager's starting page 0.
        updateTabColor(0);
        fragments = new ArrayList<>();
        // Each page is the same list fragment type with its own status filter; the empty filter
        // goes to tab 0.
        CommunityAllOrderFragment fragment0 = CommunityAllOrderFragment.newInstance("");
        CommunityAllOrderFragment fragment1 = CommunityAllOrderFragment.newInstance("1001");
        CommunityAllOrderFragment fragment2 = CommunityAllOrderFragment.newInstance("1003");
        CommunityAllOrderFragment fragment3 = CommunityAllOrderFragment.newInstance("1005");
        CommunityAllOrderFragment fragment4 = CommunityAllOrderFragment.newInstance("1002");
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        CommunityOrderPagerAdapter adapter = new CommunityOrderPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new CommunityOrderPageChangeListener(this));
    }

    /**
     * 初始化水平指示器宽度
     */
    private void initIndicatorWidth() {
        lineView = rootView.findViewById(R.id.view_line_thick);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lineView.getLayoutParams();
        // Integer division gives equal slices: for example, a 1080 px wide screen with 5 fragments
        // gives a 216 px indicator.
        lp.width = screenWidth / fragments.size();
        lineView.setLayoutParams(lp);
    }

    /**
     * 获取屏幕的宽度
     */
    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    private void resetTabColors() {
        allOrdersTv.setTextColor(getResources().getColor(R.color.my_name_color));
        waitTv.setTextColor(getResources().getColor(R.color.my_name_color));
        alreadySendTv.setTextColor(getResources().getColor(R.color.my_name_color));
        noEvaluationTv.setTextColor(getResources().getColor(R.color.my_name_color));
        completeTv.setTextColor(getResources().getColor(R.color.my_name_color));
    }

    /**
     * 字体颜色高亮显示
     */
     final void updateTabColor(int tab) {
        resetTabColors();
        switch (tab) {
            case 0:
                allOrdersTv.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 1:
                waitTv.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 2:
                alreadySendTv.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 3:
                noEvaluationTv.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 4:
                completeTv.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
        }

    }

    /**
     * Maps each clicked tab view id to its pager position; any other id does nothing.
     */
    @OnClick({R.id.id_allorders,R.id.id_wait,R.id.id_already_send, R.id.id_no_evaluation,  R.id.tv_aready_complete})
    public void onClick(View view) {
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
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void back(View v) {
        Intent intent = new Intent(context, CommunityMainActivity.class);
        intent.putExtra("", 3);
        startActivity(intent);
        CommunityMainActivity.instance.finish();
    }

    @Override
    public void rightEvent() {
        startActivity(new Intent(context, NotificationMessageActivity.class));
    }
}

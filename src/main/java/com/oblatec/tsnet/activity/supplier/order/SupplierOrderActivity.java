/*
 * Hosts the supplier's orders as a five-page ViewPager, each page an AllOrderFragment built with
 * an index from 0 to 4, beneath a row of clickable tab containers. Tapping a container selects the
 * matching page and recolors the tab labels, and page changes go to an OrderPageChangeListener. A
 * thick indicator line is sized to one fifth of the screen width. onOrderSelected receives order
 * counts and shows them as bracketed badges beside four of the tabs.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.OrderSelectListener;
import com.oblatec.tsnet.entity.supplier.order.Sorder;
import com.oblatec.tsnet.fragment.supplier.order.AllOrderFragment;
import com.oblatec.tsnet.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierOrderActivity extends TSFragmentBaseActivity implements OrderSelectListener {
    private OrderPagerAdapter adapter;
    /**
     * Tab label TextViews are found by hand in initViewPager and recolored by highlightTab; they
     * are separate from the bound container layouts that receive the clicks.
     */
    TextView allOrdersTab, noEvaluationTab, alreadySendTab, waitTab,alreadyCompleteTab;
    View thickLine;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The indicator width is divided by this tab count, which matches the five pages built in
     * initViewPager.
     */
    int lineDivisor = 5;
    int screenWidth;
    @Bind(R.id.id_allorders)
    LinearLayout idAllorders;
    @Bind(R.id.id_wait)
    LinearLayout idWait;
    @Bind(R.id.id_already_send)
    LinearLayout idAlreadySend;
    @Bind(R.id.id_no_evaluation)
    LinearLayout idNoEvaluation;
    @Bind(R.id.id_tv_allorders_bage)
    TextView idTvAllordersBage;
    @Bind(R.id.gv_no_evaluation_bage)
    TextView gvNoEvaluationBage;
    @Bind(R.id.gv_wait_send_bage)
    TextView gvWaitSendBage;
    @Bind(R.id.gv_wait_get_bage)
    TextView gvWaitGetBage;
    //已完成
    @Bind(R.id.ll_aready_complete)
    LinearLayout llAreadyComplete;
    @Bind(R.id.tv_aready_complete_num)
    TextView tvAreadyCompleteNum;
    List<Fragment> fragments;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @Bind(R.id.view_line_thick)
    View viewLineThick;
    @Bind(R.id.view_line_thin)
    View viewLineThin;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_order, null);
        setContentView(rootView);
        // The title bar is configured on the hand-inflated root, which is why the layout is
        // inflated here and passed to setContentView as a view.
        SetTitlebar.updateTitlebar(this, rootView, true, "订单管理", "", false, 0, null, this);
        // Binding must follow setContentView, because the binder finds views in the activity's
        // content; all code after this may use the @Bind fields.
        ButterKnife.bind(this);
        initViewPager();
        // initScreenWidth has to run before initLineWidth, which divides the width stored here.
        initScreenWidth();
        initLineWidth();
        //添加到activity容器中
        ActivityUtils.addActivity(this);
    }

    /**
     * Keeps the pager and the tab colors in step for taps; setCurrentItem also notifies the
     * page-change listener added in initViewPager.
     */
    private void selectPage(int pageNum) {
        viewPager.setCurrentItem(pageNum);
        highlightTab(pageNum);
    }

    private void initViewPager() {
        allOrdersTab = (TextView) findViewById(R.id.id_tv_allorders);
        noEvaluationTab = (TextView) findViewById(R.id.id_tv_no_evaluation);
        alreadyCompleteTab = (TextView) findViewById(R.id.tv_aready_complete);
        alreadySendTab = (TextView) findViewById(R.id.id_tv_already_send);
        waitTab = (TextView) findViewById(R.id.id_tv_wait);

        //五个fragment
        fragments = new ArrayList<>();
        // Each fragment gets the same number as its page position, 0 to 4, which matches the
        // indices used by onClick and highlightTab.
        AllOrderFragment o_fragment = AllOrderFragment.newInstance(0);
        AllOrderFragment w_fragment = AllOrderFragment.newInstance(1);
        AllOrderFragment personal_fragment = AllOrderFragment.newInstance(2);
        AllOrderFragment d_fragment = AllOrderFragment.newInstance(3);
        AllOrderFragment c_fragment = AllOrderFragment.newInstance(4);
        fragments.add(o_fragment);
        fragments.add(w_fragment);
        fragments.add(personal_fragment);
        fragments.add(d_fragment);
        fragments.add(c_fragment);

        adapter = new OrderPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new OrderPageChangeListener(this));
    }

    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    private void initLineWidth() {
        // This is the same id that ButterKnife binds to viewLineThick, so both fields refer to one
        // view.
        thickLine = findViewById(R.id.view_line_thick);
        LinearLayout.LayoutParams lp = null;
        // The cast requires the line's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        lp = (LinearLayout.LayoutParams) thickLine.getLayoutParams();
        // Integer division gives one tab's width: on a 1080-pixel-wide screen, 1080 / 5 = 216
        // pixels, and the remainder is dropped, so 1081 also gives 216.
        lp.width = screenWidth / lineDivisor;
        thickLine.setLayoutParams(lp);
    }

    /**
     * Returns all five labels to the normal color so that only the label chosen afterwards stands
     * out.
     */
    private void resetTabColors() {
        allOrdersTab.setTextColor(getResources().getColor(R.color.my_name_color));
        waitTab.setTextColor(getResources().getColor(R.color.my_name_color));
        alreadySendTab.setTextColor(getResources().getColor(R.color.my_name_color));
        noEvaluationTab.setTextColor(getResources().getColor(R.color.my_name_color));
        alreadyCompleteTab.setTextColor(getResources().getColor(R.color.my_name_color));
    }

    /**
     * An index outside 0 to 4 matches no case and leaves every label in the normal color.
     */
    final void highlightTab(int tabIndex) {
        resetTabColors();
        switch (tabIndex) {
            case 0:
                allOrdersTab.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 1:
                waitTab.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 2:
                alreadySendTab.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 3:
                noEvaluationTab.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
            case 4:
                alreadyCompleteTab.setTextColor(getResources().getColor(R.color.my_order_quanquan));
                break;
        }
    }

    /**
     * Each container id maps to the page whose fragment was built with the same index; a click on
     * any other id changes nothing.
     */
    @OnClick({R.id.id_allorders, R.id.id_wait, R.id.id_already_send, R.id.id_no_evaluation,R.id.ll_aready_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_allorders:
                selectPage(0);
                break;
            case R.id.id_wait:
                selectPage(1);
                break;
            case R.id.id_already_send:
                selectPage(2);
                break;
            case R.id.id_no_evaluation:
                selectPage(3);
                break;
            case R.id.ll_aready_complete:
                selectPage(4);
                break;
        }
    }

    /**
     * 设置角标
     *
     */

    @Override
    public void onOrderSelected(Sorder entity) {
        // Counts map to badges by field: confirm to gvNoEvaluationBage, alreadyPaid to
        // gvWaitSendBage, deliveGoods to gvWaitGetBage and close to tvAreadyCompleteNum. A badge
        // is shown and filled only for a positive count, and for zero or below the method leaves
        // it as it was. The all-orders badge is not touched here.
        if (entity.getConfirm() > 0) {
            gvNoEvaluationBage.setVisibility(View.VISIBLE);
            // The count is wrapped in brackets, so a confirm count of 3 shows as (3).
            gvNoEvaluationBage.setText("("+String.valueOf(entity.getConfirm())+")");
        }
        if (entity.getAlreadyPaid() > 0) {
            gvWaitSendBage.setVisibility(View.VISIBLE);
            gvWaitSendBage.setText("("+String.valueOf(entity.getAlreadyPaid())+")");
        }
        if (entity.getDeliveGoods() > 0) {
            gvWaitGetBage.setVisibility(View.VISIBLE);
            gvWaitGetBage.setText("("+ String.valueOf(entity.getDeliveGoods())+")");
        }
        if (entity.getClose() > 0) {
            tvAreadyCompleteNum.setVisibility(View.VISIBLE);
            tvAreadyCompleteNum.setText("("+ String.valueOf(entity.getClose())+")");
        }
    }
}

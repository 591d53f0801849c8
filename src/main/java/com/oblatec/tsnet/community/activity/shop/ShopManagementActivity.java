/*
 * Hosts the shop management tabs in one container and switches between them by hiding every
 * created fragment and then showing or adding the chosen one. onCreate inflates the layout, sets
 * up the title bar, binds the views, recovers fragments by tag after recreation and then lets
 * initTabs open the first tab. onClick sends tab clicks through highlightTab and showFragment,
 * sends the back icon to finish and sends the title action to CommunityMainActivity. The static
 * currentInstance points at the live activity until it is destroyed.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.fragment.shopmanagement.ShopAuditFragment;
import com.oblatec.tsnet.community.fragment.shopmanagement.ShopBusinessFragment;
import com.oblatec.tsnet.community.fragment.shopmanagement.ShopPerfectFragment;
import com.oblatec.tsnet.community.fragment.shopmanagement.ShopSuspendFragment;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.widget.dialog.LoadingDialog;
import com.oblatec.tsnet.widget.dialog.UpgradeDialogListener;

/**
 * 社区店铺管理主页面，4个fragment：营业、待完善、审核、歇业
 */
public class ShopManagementActivity extends TSFragmentBaseActivity implements View.OnClickListener, UpgradeDialogListener {


    User user = null;
    /**
     * Holds the inflated layout so that it can be set as the content and handed to the title bar
     * helper.
     */
    View rootView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.shop_management, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "社区店铺管理", "新建", true, 0, null, this);
        // Binding must come before initTabs, which reads the bound tab TextViews; it would
        // otherwise store nulls in typeTabs.
        ButterKnife.bind(this);

        // Set before initTabs because showFragment starts its transaction from this manager.
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragments itself; finding them by the
        // tags that showFragment uses keeps the fields pointing at them, so a later tab switch
        // shows them instead of adding duplicates.
        if (savedInstanceState != null) {
            businessFragment = (ShopBusinessFragment) fragmentManager.findFragmentByTag("businessFragment");
            perfectFragment = (ShopPerfectFragment) fragmentManager.findFragmentByTag("perfectFragment");
            auditFragment = (ShopAuditFragment) fragmentManager.findFragmentByTag("auditFragment");
            suspendFragment = (ShopSuspendFragment) fragmentManager.findFragmentByTag("suspendFragment");
        }
        // initTabs shows the first tab without calling highlightTab, so the tab colours at start
        // come from the layout; this also runs on recreation, which puts the first tab back in
        // front.
        initTabs();
        // Other code can reach the live screen through this static; onDestroy clears it only while
        // it still refers to this instance.
        currentInstance = this;
        dialog = new LoadingDialog(this);
    }

    /**
     * Tab labels indexed 0 to 3 in the same order as the four tab ids.
     */
    private TextView[] typeTabs;


    /**
     * 初始化导航标签栏
     */
    private void initTabs() {
        typeTabs = new TextView[4];
        typeTabs[0] = shopManagementType1Tx;
        typeTabs[1] = shopManagementType2Tx;
        typeTabs[2] = shopManagementType3Tx;
        typeTabs[3] = shopManagementType4Tx;
        showFragment(R.id.shop_management_type1_tx);
    }


    /**
     * 改变导航栏的选中状态
     *
     * @param currentTx 当前选中的
     * @param currentV
     * @param otherTx1  其他三个
     * @param otherTx2
     */
    private void highlightTab(TextView currentTx, View currentV, TextView otherTx1, TextView otherTx2, TextView otherTx3, View otherV1, View otherV2, View otherV3) {
        // The selected label gets the highlight colour and the other three share one normal
        // colour; both are opaque ARGB values.
        currentTx.setTextColor(0xffe50011);
        otherTx1.setTextColor(0xff333333);
        otherTx2.setTextColor(0xff333333);
        otherTx3.setTextColor(0xff333333);
        currentV.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the unselected indicators take up no layout space.
        otherV1.setVisibility(View.GONE);
        otherV2.setVisibility(View.GONE);
        otherV3.setVisibility(View.GONE);

    }


    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.shop_management_type1_tx)
    TextView shopManagementType1Tx;
    @Bind(R.id.shop_management_type1_view)
    View shopManagementType1View;
    @Bind(R.id.shop_management_type1)
    LinearLayout shopManagementType1;
    @Bind(R.id.shop_management_type2_tx)
    TextView shopManagementType2Tx;
    @Bind(R.id.shop_management_type2_view)
    View shopManagementType2View;
    @Bind(R.id.shop_management_type2)
    LinearLayout shopManagementType2;
    @Bind(R.id.shop_management_type3_tx)
    TextView shopManagementType3Tx;
    @Bind(R.id.shop_management_type3_view)
    View shopManagementType3View;
    @Bind(R.id.shop_management_type3)
    LinearLayout shopManagementType3;
    @Bind(R.id.shop_management_type4_tx)
    TextView shopManagementType4Tx;
    @Bind(R.id.shop_management_type4_view)
    View shopManagementType4View;
    @Bind(R.id.shop_management_type4)
    LinearLayout shopManagementType4;
    @Bind(R.id.shop_management_main)
    FrameLayout shopManagementMain;

    /**
     * Static, so it outlives any single instance; it is assigned in onCreate and cleared in
     * onDestroy.
     */
    public static ShopManagementActivity currentInstance = null;
    protected LoadingDialog dialog;

    @Override
    public void onDialogResult(boolean b) {
    }


    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.shop_management_type1_tx, R.id.shop_management_type2_tx, R.id.shop_management_type3_tx,
            R.id.shop_management_type4_tx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_management_type1_tx:
                // highlightTab takes the chosen label and indicator first, then the other three
                // labels and then the other three indicators; order among the others does not
                // matter because all three get the same treatment.
                highlightTab(shopManagementType1Tx, shopManagementType1View, shopManagementType2Tx, shopManagementType3Tx, shopManagementType4Tx, shopManagementType2View, shopManagementType3View, shopManagementType4View);
                showFragment(R.id.shop_management_type1_tx);
                break;
            case R.id.shop_management_type2_tx:
                highlightTab(shopManagementType2Tx, shopManagementType2View, shopManagementType1Tx, shopManagementType3Tx, shopManagementType4Tx, shopManagementType1View, shopManagementType3View, shopManagementType4View);
                showFragment(R.id.shop_management_type2_tx);
                break;
            case R.id.shop_management_type3_tx:
                highlightTab(shopManagementType3Tx, shopManagementType3View, shopManagementType1Tx, shopManagementType2Tx, shopManagementType4Tx, shopManagementType2View, shopManagementType1View, shopManagementType4View);
                showFragment(R.id.shop_management_type3_tx);
                break;
            case R.id.shop_management_type4_tx:
                highlightTab(shopManagementType4Tx, shopManagementType4View, shopManagementType1Tx, shopManagementType2Tx, shopManagementType3Tx, shopManagementType2View, shopManagementType1View, shopManagementType3View);
                showFragment(R.id.shop_management_type4_tx);
                break;
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.tv_titlebar_title_bill:
                // Passes the int extra "id" with value 2 for CommunityMainActivity to read.
                Intent intent = new Intent(mContext, CommunityMainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Assigned in onCreate; showFragment must not run before that.
     */
    private FragmentManager fragmentManager;


    /**
     * Each stays null until its tab is first shown or until it is recovered by tag after
     * recreation.
     */
    ShopBusinessFragment businessFragment;
    ShopPerfectFragment perfectFragment;
    ShopAuditFragment auditFragment;
    ShopSuspendFragment suspendFragment;

    /**
     * 导航到每个标签对应的Fragment
     *
     * @param id 哪个标签Fragment
     */
    @SuppressLint("NewApi")
    private void showFragment(int id) {
        // Each call hides every created fragment, then adds the chosen one under its tag on first
        // use or shows the existing one, all in one transaction. Example: the first tap on the
        // second tab after start hides businessFragment and adds perfectFragment; a later tap on
        // the first tab hides both and shows businessFragment again.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        // An id outside these four cases only hides, so the container would show no fragment.
        switch (id) {
            case R.id.shop_management_type1_tx://营业
                if (businessFragment == null) {
                    businessFragment = new ShopBusinessFragment();
                    // This tag must match the one passed to findFragmentByTag in onCreate, or a
                    // restored fragment is missed and a second copy gets added.
                    fragmentTransaction.add(R.id.shop_management_main, businessFragment, "businessFragment");
                } else {
                    fragmentTransaction.show(businessFragment);
                }
                break;
            case R.id.shop_management_type2_tx://待完善
                if (perfectFragment == null) {
                    perfectFragment = new ShopPerfectFragment();
                    fragmentTransaction.add(R.id.shop_management_main, perfectFragment, "perfectFragment");
                } else {
                    fragmentTransaction.show(perfectFragment);
                }
                break;
            case R.id.shop_management_type3_tx://审核中
                if (auditFragment == null) {
                    auditFragment = new ShopAuditFragment();
                    fragmentTransaction.add(R.id.shop_management_main, auditFragment, "auditFragment");
                } else {
                    fragmentTransaction.show(auditFragment);
                }
                break;
            case R.id.shop_management_type4_tx://歇业
                if (suspendFragment == null) {
                    suspendFragment = new ShopSuspendFragment();
                    fragmentTransaction.add(R.id.shop_management_main, suspendFragment, "suspendFragment");
                } else {
                    fragmentTransaction.show(suspendFragment);
                }
                break;
        }
        // commit schedules the transaction to run later on the main thread rather than applying it
        // at once.
        fragmentTransaction.commit();
    }

    /**
     * 隐藏所有已创建的Fragment
     *
     * @param transaction
     */
    @SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction transaction) {
        // Hiding is applied only to fragments already created; a null field means that tab has
        // never been opened.
        if (businessFragment != null) {
            transaction.hide(businessFragment);
        }
        if (perfectFragment != null) {
            transaction.hide(perfectFragment);
        }
        if (auditFragment != null) {
            transaction.hide(auditFragment);
        }
        if (suspendFragment != null) {
            transaction.hide(suspendFragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance, created before this one is destroyed, from
        // being cleared from the static.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }
}

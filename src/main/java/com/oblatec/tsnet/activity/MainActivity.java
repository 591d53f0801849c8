/*
 * Hosts five tab fragments in one container, creating each on first use and afterwards only hiding
 * and showing them. The order of the tab views fixes each tab's index. Fragments are tagged "tab"
 * plus the index, so a recreated activity picks them back up. onResume reloads the user, then
 * opens the tab requested by the launch intent once, or tab 0 if none is shown yet. The last tab
 * needs a user.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.fragment.ClassificationFragment;
import com.oblatec.tsnet.fragment.HomepageFragment;
import com.oblatec.tsnet.fragment.MyFragment;
import com.oblatec.tsnet.fragment.ShoppingCartFragment;
import com.oblatec.tsnet.fragment.StyleFragment;

/**
 * 商城主页：首页、分类、风格、购物车、我的 五个tab（布局 activity_main）。
 * 首次启动先进入引导页（first_pref/isFirstIn）。
 * extra "id"=3 打开购物车，"productId" 为从商品详情加入购物车的商品id。
 */
public class MainActivity extends TSFragmentBaseActivity implements View.OnClickListener {
    public static MainActivity instance = null;// 主页activity
    private FragmentManager fragmentManager;
    private TextView[] tabViews;
    private Fragment[] tabFragments = new Fragment[5];
    User currentUser = null;
    public int currentTab = -1;
    int launchTab;
    String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("first_pref", MODE_PRIVATE);
        // The guide replaces this screen: finishing before setContentView leaves tabViews null,
        // which onResume checks.
        if (prefs.getBoolean("isFirstIn", true)) { // 第一次启动显示引导页
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < tabFragments.length; i++) {
            // Null when the tab was never added; a restored fragment is reused, so switchTab does
            // not add a second copy.
            tabFragments[i] = fragmentManager.findFragmentByTag("tab" + i);
        }
        instance = this;
        // The array order gives the index used by switchTab and createTab.
        int[] ids = {R.id.tv_main_home, R.id.tv_main_classification, R.id.tv_style,
                R.id.tv_main_cart, R.id.tv_main_my};
        tabViews = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            tabViews[i] = (TextView) findViewById(ids[i]);
            tabViews[i].setOnClickListener(this);
        }
        launchTab = getIntent().getIntExtra("id", -1);
        productId = getIntent().getStringExtra("productId");
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] == v) {
                switchTab(i);
            }
        }
    }

    /**
     * 选择条目对应的fragment，其他fragment隐藏
     */
    void switchTab(int tab) {
        // Without a user, the login screen opens and the current tab stays as it was; if no tab
        // was shown yet, the next onResume opens tab 0.
        if (tab == 4 && currentUser == null) {
            ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null); // 进入登录页面
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment f : tabFragments) {
            if (f != null) {
                transaction.hide(f);
            }
        }
        if (tabFragments[tab] == null) {
            tabFragments[tab] = createTab(tab);
            transaction.add(R.id.view_main, tabFragments[tab], "tab" + tab);
        } else {
            transaction.show(tabFragments[tab]);
        }
        currentTab = tab;
        for (int i = 0; i < tabViews.length; i++) {
            // Only the selected tab's view is disabled, so tapping it again does nothing.
            tabViews[i].setEnabled(i != tab);
        }
        // Allows the commit even after the activity's state was saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case 1:
                return new ClassificationFragment();
            case 2:
                return new StyleFragment();
            case 3:
                ShoppingCartFragment cart = new ShoppingCartFragment();
                Bundle args = new Bundle();
                // Only a cart created during the launch switch sees the launch extras: id 3 with
                // productId p gives flag 1 and pId p. A cart created later, after onResume clears
                // launchTab, gets 0 and an empty id.
                boolean fromProduct = launchTab == 3 && productId != null;
                args.putInt("flag", fromProduct ? 1 : 0); // 0 首页进入, 1 商品详情进入
                args.putString("pId", fromProduct ? productId : "");
                cart.setArguments(args);
                return cart;
            case 4:
                return new MyFragment();
            default:
                return new HomepageFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tabViews == null) {
            return; // 已转到引导页
        }
        // Read on every resume, so coming back from the login screen sees the new user.
        currentUser = TSApplication.getUser(mContext, dbUtils);
        if (launchTab >= 0 && launchTab < tabViews.length) {
            switchTab(launchTab);
            // Consumed so the requested tab is forced only once, not on every later resume.
            launchTab = -1;
        } else if (currentTab < 0) {
            switchTab(0);
        }
    }
}

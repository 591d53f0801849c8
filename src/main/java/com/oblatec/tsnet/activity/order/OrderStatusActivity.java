/*
 * Shows the user's orders in five tabs, each an OrderFragment filtered by a status code. The
 * caller passes a status under "fragment_order_status" that chooses the starting tab; all five
 * fragments are created up front and one container swaps between them when a tab is selected. A
 * fragment can call setNeedRefresh so that, when the screen returns to the foreground, the current
 * fragment is detached and reattached to rebuild its view.
 */
package com.oblatec.tsnet.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.oblatec.icqcore.callback.TabSelectListener;
import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.titlebar.SetTopTabLayout;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.fragment.order.OrderFragment;

import java.util.ArrayList;

public class OrderStatusActivity extends TSFragmentBaseActivity implements
        TabSelectListener, SetTitlebar.ITitleCallback, OrderFragment.OrderFragmentListener {
    View contentView;
    private SetTopTabLayout tabLayout;
    private FragmentManager fragmentManager;

    /**
     * 各种类型订单
     */
    private static final String TAB_ALL = " 全部 ";
    private static final String TAB_PENDING_PAY = "待付款";
    private static final String TAB_PENDING_RECEIVE = "待收货";
    private static final String TAB_PENDING_REVIEW = "待评价";
    private static final String TAB_REFUNDED = "已退款";

    /**
     * 标题集合
     */
    private String[] tabTitles = {TAB_ALL,
            TAB_PENDING_PAY,
            TAB_PENDING_RECEIVE, TAB_PENDING_REVIEW, TAB_REFUNDED
    };

    /**
     * 别人跳转的时候传过来的订单状态
     */
    String orderStatus = "";
    /**
     * 默认哪一个页表
     */
    private int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(R.layout.activity_order_status, null);
        SetTitlebar.updateTitlebar(this, contentView, true, "订单", mRightTxt, false, 0, null, this);
        setContentView(contentView);
        fragmentManager = getSupportFragmentManager();

        readOrderStatus();
        // readOrderStatus must run first, because the tab layout starts on selectedIndex.
        tabLayout = new SetTopTabLayout(this, contentView, tabTitles, selectedIndex, this);
        tabLayout.setCurrentPage(selectedIndex, selectedIndex);
        initFragments(selectedIndex);
    }

    /**
     * 读取外部传入的参数
     */
    private void readOrderStatus() {
        // The caller must pass a non-null string under this key, since equals is called on it.
        // "1005" selects index 3 (待评价); an empty or unknown code selects index 0.
        orderStatus = getIntent().getExtras().getString("fragment_order_status", null);
        if (orderStatus.equals("")) {
            selectedIndex = 0;
        } else if (orderStatus.equals("1001")) {
            selectedIndex = 1;
        } else if (orderStatus.equals("1003")) {
            selectedIndex = 2;
        } else if (orderStatus.equals("1005")) {
            selectedIndex = 3;
        } else if (orderStatus.equals("1010")) {
            selectedIndex = 4;
        } else {
            selectedIndex = 0;
        }
    }

    /**
     * 代替ViewPager的fragment
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    private void initFragments(int index) {
        // Index i maps to a status filter, e.g. i = 2 builds the fragment for "1003"; every
        // fragment is created here and reused on later tab switches.
        for (int i = 0; i < tabTitles.length; i++) {
            Fragment fragment = null;
            if (i == 0)
                fragment = OrderFragment.newInstance("");
            else if (i == 1)
                fragment = OrderFragment.newInstance("1001");
            else if (i == 2)
                fragment = OrderFragment.newInstance("1003");
            else if (i == 3)
                fragment = OrderFragment.newInstance("1005");
            else if (i == 4)
                fragment = OrderFragment.newInstance("1010");
            fragments.add(fragment);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace keeps only one fragment in the container at a time.
        transaction.replace(R.id.fragment_contain, fragments.get(index));
        transaction.commit();
    }

    /**
     * Updated by the tab layout through onPageChanged; passed as the previous page on tab
     * selection and used to pick the fragment refreshed on resume.
     */
    int currentPage = 0;

    @Override
    public void onPageChanged(int newState) {
        currentPage = newState;
    }

    @Override
    public void onTabSelected(int position) {
        // Gives the tab layout both the new and the previous position, then swaps the shown
        // fragment to the same index.
        tabLayout.setCurrentPage(position, currentPage);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_contain, fragments.get(position));
        transaction.commit();
    }

    private boolean refreshOnResume = false;

    /**
     * @功能:回到前台刷新页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume) {
            // Detaching and reattaching the same instance rebuilds its view without creating a new
            // fragment. The flag is not reset here, so every resume refreshes until
            // setNeedRefresh(false) is called.
            fragmentManager.beginTransaction().detach(fragments.get(currentPage)).attach(fragments.get(currentPage)).commit();
            System.out.println("刷新了");
        }
    }

    @Override
    public void setNeedRefresh(boolean must) {
        // Called by OrderFragment through its listener interface.
        refreshOnResume = must;
    }
}

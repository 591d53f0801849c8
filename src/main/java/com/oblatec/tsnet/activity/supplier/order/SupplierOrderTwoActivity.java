/*
 * Shows supplier orders under a five-tab top bar by swapping a single container between
 * AllOrderFragment instances indexed 0 to 4. Tab taps arrive at onTabSelected, which replaces the
 * container's fragment. onPageChanged records currentPage. After setNeedRefresh(true), each
 * onResume detaches and reattaches the fragment at currentPage so that it rebuilds its view.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.oblatec.icqcore.callback.TabSelectListener;
import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.titlebar.SetTopTabLayout;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.OrderSelectListener;
import com.oblatec.tsnet.entity.supplier.order.Sorder;
import com.oblatec.tsnet.fragment.order.OrderFragment;
import com.oblatec.tsnet.fragment.supplier.order.AllOrderFragment;

import java.util.ArrayList;

/**
 * 供应商订单管理
 */

public class SupplierOrderTwoActivity extends TSFragmentBaseActivity implements TabSelectListener, SetTitlebar.ITitleCallback,OrderSelectListener, OrderFragment.OrderFragmentListener {



    private View rootView;
    private static final String TAB_ALL = " 全部 ";
    private static final String TAB_PAID = "已付款";
    private static final String TAB_SHIPPED = "已发货";
    private static final String TAB_CONFIRMED = "已确认";
    private static final String TAB_CLOSED = "已关闭";

    /**
     * The position of each title is the page index used by showFragment and onTabSelected.
     */
    private String[] tabTitles = new String[]{TAB_ALL, TAB_PAID, TAB_SHIPPED,TAB_CONFIRMED,TAB_CLOSED};
    private FragmentManager fragmentManager;
    private boolean needRefresh = false;
    String searchKey = "";
    // 初始页面
    private int initialPage = 0;
    ArrayList<AllOrderFragment> fragments = new ArrayList<>();
    int currentPage = 0;
    private SetTopTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_order_status, null);
        SetTitlebar.updateTitlebar(this, rootView, true, "订单", mRightTxt, false, 0, null, this);
        setContentView(rootView);
        fragmentManager = getSupportFragmentManager();

        tabLayout = new SetTopTabLayout(this, rootView, tabTitles, initialPage, this);
        tabLayout.setCurrentPage(initialPage, initialPage);
        // showFragment must run before any tab callback, since it fills the fragments list that
        // onTabSelected and onResume index into.
        showFragment(initialPage);
    }


    /**
     * 生成指定的Fragment
     */
    private void showFragment(int index) {


        // Builds one fragment per title with index i at position i, so the if chain is equivalent
        // to newInstance(i) for the five titles. The list is appended to without being cleared, so
        // indices 0 to 4 always refer to the first instances added.
        for (int i = 0; i < tabTitles.length; i++) {
            AllOrderFragment fg = null;
            if (i == 0) {
                fg = AllOrderFragment.newInstance(0);
            }else if (i == 1) {
                fg = AllOrderFragment.newInstance(1);
            }else if (i == 2) {
                fg = AllOrderFragment.newInstance(2);
            }else if (i == 3) {
                fg = AllOrderFragment.newInstance(3);
            }else if (i == 4) {
                fg = AllOrderFragment.newInstance(4);
            }
            fragments.add(fg);
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only the chosen fragment is placed in fragment_contain; the others stay unattached until
        // their tab is selected.
        ft.replace(R.id.fragment_contain, fragments.get(index));
        ft.commit();
    }

    /**
     * 当前显示下标
     *
     * @param position
     */
    @Override
    public void onPageChanged(int position) {
        // onResume uses this value to decide which fragment to refresh.
        currentPage = position;
    }

    /**
     * 切换页面
     *
     * @param index
     */
    @Override
    public void onTabSelected(int index) {
        // Passes the new index together with currentPage as last recorded by onPageChanged.
        tabLayout.setCurrentPage(index, currentPage);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whatever fragment fragment_contain holds and adds the one for index; an
        // index above 4 throws IndexOutOfBoundsException from get.
        ft.replace(R.id.fragment_contain, fragments.get(index));
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is not cleared here, so once it is set, every later resume repeats the refresh
        // until setNeedRefresh(false) is called.
        if (needRefresh) {
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // Detaching and reattaching in one transaction destroys and recreates the fragment's
            // view while keeping the same instance, which reruns its view setup.
            ft.detach(fragments.get(currentPage)).attach(fragments.get(currentPage)).commit();

            System.out.println("刷新了");
        }

    }

    @Override
    public void setNeedRefresh(boolean flag) {
        // Takes effect at the next onResume rather than immediately.
        needRefresh = flag;
    }

    @Override
    public void onOrderSelected(Sorder entity) {

    }
}

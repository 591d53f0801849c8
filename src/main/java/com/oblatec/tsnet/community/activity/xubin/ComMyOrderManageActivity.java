package com.oblatec.tsnet.community.activity.xubin;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.community.fragment.xubin.CommunityMyAllOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理 of my shop: the orders buyers placed, by status (all, to pay, paid, done, cancelled), each page a
 * CommunityMyAllOrderFragment where the seller accepts, changes, cancels or deletes them.
 */
public class ComMyOrderManageActivity extends TSBaseActivity {
    static final String[] TITLES = {"全部", "待付款", "已支付", "交易完成", "交易取消"};
    static final String[] STATUSES = {"", "1001", "1002", "1008", "1009"};
    final List<Fragment> fragments = new ArrayList<>();
    final List<TextView> tabs = new ArrayList<>();
    ViewPager viewPager;
    String shopId, storeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_com_my_order_manage, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "订单管理", "", false, 0, null, this);
        Bundle bundle = getIntent().getExtras();
        shopId = bundle == null ? "" : bundle.getString("id", "");
        storeType = bundle == null ? "" : bundle.getString("storeType", "");
        LinearLayout tabBar = (LinearLayout) rootView.findViewById(R.id.com_my_order_manage_tabs);
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(CommunityMyAllOrderFragment.newInstance(STATUSES[i], shopId, storeType));
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        viewPager = (ViewPager) rootView.findViewById(R.id.com_my_order_manage_pager);
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == index ? Color.RED : Color.BLACK);
        }
    }
}

/*
 * Builds a paged screen from one showPages call: it inflates the layout, fills the tab bar with
 * one equally wide TextView per fragment, and puts a FragmentPagerAdapter over the fragments list
 * into the pager. A tap on a tab moves the pager, and every page change recolours the tabs through
 * selectTab. Tab colour therefore follows the pager whether the user taps or swipes.
 */
package com.oblatec.tsnet.community.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.activity.TSBaseActivity;

import java.util.ArrayList;
import java.util.List;

/** A shop screen of tabbed pages (商品管理, 订单管理): a title bar, a row of tabs (the chosen one red) over a pager of fragments. */
public abstract class TabPagesActivity extends TSBaseActivity {
    /**
     * fragments and tabs share positions: entry i of each belongs to page i.
     */
    final List<Fragment> fragments = new ArrayList<>();
    final List<TextView> tabs = new ArrayList<>();
    ViewPager viewPager;

    /** Shows the layout with one tab per page; the layout holds the title bar, the tab bar and the pager. */
    protected void showPages(int layout, int tabBarId, int pagerId, String title, String[] titles, Fragment... pages) {
        View rootView = LayoutInflater.from(this).inflate(layout, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, title, "", false, 0, null, this);
        LinearLayout tabBar = (LinearLayout) rootView.findViewById(tabBarId);
        // titles must hold at least pages.length entries, because titles[i] names pages[i].
        for (int i = 0; i < pages.length; i++) {
            fragments.add(pages[i]);
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // Copy of i for the click listener. The listener reads viewPager, which is set further
            // down before any tap can arrive.
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Zero width with weight 1 gives each tab the same share of the bar; three tabs take a
            // third each.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        viewPager = (ViewPager) rootView.findViewById(pagerId);
        // A limit equal to the page count keeps every page's fragment view alive, so switching
        // tabs does not rebuild pages.
        viewPager.setOffscreenPageLimit(pages.length);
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
        // Marks the first tab red, because onPageSelected does not fire for the initial page.
        selectTab(0);
    }

    void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == index ? Color.RED : Color.BLACK);
        }
    }
}

/*
 * Pager adapter backed by a fixed list of fragments. Each page position maps straight to the
 * fragment at that index, and a null list gives no pages.
 */
package com.oblatec.icqcore.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面就是给定的 Fragment 列表。
 */
public class FragmentListAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}

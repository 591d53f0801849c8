/*
 * Supplies fragments and their tab titles to a pager by position, drawing on two parallel
 * collections.
 */
package com.oblatec.tsnet.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;
    FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentManager fm, String[] titles,List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragmentManager=fm;
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        // Returns null unless there are at least as many fragments as titles. The page count comes
        // from the fragment list, so getPageTitle relies on titles covering every fragment index.
        return fragments!=null && fragments.size()>=titles.length ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}

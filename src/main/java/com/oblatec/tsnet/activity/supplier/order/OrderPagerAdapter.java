/*
 * Feeds the order ViewPager its pages straight from the activity's fragments list: the page count
 * is the list size, and each position returns the fragment stored at that index.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OrderPagerAdapter extends FragmentPagerAdapter {
    final SupplierOrderActivity activity;

    OrderPagerAdapter(SupplierOrderActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}

/*
 * ButterKnife debounced click listener for HomeShopActivity: DebouncingOnClickListener drops
 * clicks that follow in quick succession, and each click it passes reaches the activity's onClick
 * with the view.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeShopClickListener7 extends DebouncingOnClickListener {
    final HomeShopActivity$$ViewBinder binder;
    final HomeShopActivity target;

    HomeShopClickListener7(HomeShopActivity$$ViewBinder binder, HomeShopActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

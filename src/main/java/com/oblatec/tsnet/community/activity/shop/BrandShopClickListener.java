/*
 * Forwards each click on a view bound by BrandShopActivity$$ViewBinder to
 * BrandShopActivity.onClick, once the butterknife debouncing base class has let it through.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandShopClickListener extends DebouncingOnClickListener {
    final BrandShopActivity$$ViewBinder binder;
    final BrandShopActivity activity;

    BrandShopClickListener(BrandShopActivity$$ViewBinder binder, BrandShopActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks it accepts, so rapid repeated taps reach the
     * activity once.
     */
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

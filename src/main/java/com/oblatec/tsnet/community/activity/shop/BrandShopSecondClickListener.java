/*
 * Sends every click that the debouncing base class accepts, from a view bound by
 * BrandShopActivity$$ViewBinder, on to BrandShopActivity.onClick.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandShopSecondClickListener extends DebouncingOnClickListener {
    final BrandShopActivity$$ViewBinder binder;
    final BrandShopActivity activity;

    BrandShopSecondClickListener(BrandShopActivity$$ViewBinder binder, BrandShopActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

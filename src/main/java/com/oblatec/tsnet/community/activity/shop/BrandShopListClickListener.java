/*
 * Passes each debounced click from a view bound by BrandShopListActivity$$ViewBinder straight to
 * BrandShopListActivity.onClick, which decides by the view what happens.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandShopListClickListener extends DebouncingOnClickListener {
    final BrandShopListActivity$$ViewBinder binder;
    final BrandShopListActivity activity;

    BrandShopListClickListener(BrandShopListActivity$$ViewBinder binder, BrandShopListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

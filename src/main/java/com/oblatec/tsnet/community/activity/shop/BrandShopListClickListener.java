package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandShopListClickListener extends DebouncingOnClickListener {
    final BrandShopListActivity$$ViewBinder binder;
    final BrandShopListActivity activity;

    BrandShopListClickListener(BrandShopListActivity$$ViewBinder paramViewBinder, BrandShopListActivity paramBrandShopListActivity) {
        this.binder = paramViewBinder;
        this.activity = paramBrandShopListActivity;
    }

    public void doClick(View paramView) {
        this.activity.onClick(paramView);
    }
}

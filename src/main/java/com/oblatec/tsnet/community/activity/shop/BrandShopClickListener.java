package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandShopClickListener extends DebouncingOnClickListener {
    final BrandShopActivity$$ViewBinder binder;
    final BrandShopActivity activity;

    BrandShopClickListener(BrandShopActivity$$ViewBinder paramViewBinder, BrandShopActivity paramBrandShopActivity) {
        this.binder = paramViewBinder;
        this.activity = paramBrandShopActivity;
    }

    public void doClick(View paramView) {
        this.activity.onClick(paramView);
    }
}

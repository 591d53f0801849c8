package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeShopClickListener5 extends DebouncingOnClickListener {
    final HomeShopActivity$$ViewBinder binder;
    final HomeShopActivity target;

    HomeShopClickListener5(HomeShopActivity$$ViewBinder paramHomeShopActivity$$ViewBinder, HomeShopActivity paramHomeShopActivity) {
        this.binder = paramHomeShopActivity$$ViewBinder;
        this.target = paramHomeShopActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}

package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopManagementTitleBillClickListener extends DebouncingOnClickListener {
    final ShopManagementActivity$$ViewBinder binder;
    final ShopManagementActivity activity;

    ShopManagementTitleBillClickListener(ShopManagementActivity$$ViewBinder paramViewBinder, ShopManagementActivity paramShopManagementActivity) {
        this.binder = paramViewBinder;
        this.activity = paramShopManagementActivity;
    }

    public void doClick(View paramView) {
        this.activity.onClick(paramView);
    }
}

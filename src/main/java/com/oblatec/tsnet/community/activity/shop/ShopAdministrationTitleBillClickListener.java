package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopAdministrationTitleBillClickListener extends DebouncingOnClickListener {
    final ShopAdministrationActivity$$ViewBinder binder;
    final ShopAdministrationActivity target;

    ShopAdministrationTitleBillClickListener(ShopAdministrationActivity$$ViewBinder paramShopAdministrationActivity$$ViewBinder, ShopAdministrationActivity paramShopAdministrationActivity) {
        this.binder = paramShopAdministrationActivity$$ViewBinder;
        this.target = paramShopAdministrationActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}

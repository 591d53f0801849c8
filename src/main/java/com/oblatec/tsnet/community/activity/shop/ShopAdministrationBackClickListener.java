package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopAdministrationBackClickListener extends DebouncingOnClickListener {
    final ShopAdministrationActivity$$ViewBinder binder;
    final ShopAdministrationActivity target;

    ShopAdministrationBackClickListener(ShopAdministrationActivity$$ViewBinder paramShopAdministrationActivity$$ViewBinder, ShopAdministrationActivity paramShopAdministrationActivity) {
        this.binder = paramShopAdministrationActivity$$ViewBinder;
        this.target = paramShopAdministrationActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}

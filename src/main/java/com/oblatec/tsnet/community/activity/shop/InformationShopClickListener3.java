package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationShopClickListener3 extends DebouncingOnClickListener {
    final InformationShopAcyivity$$ViewBinder binder;
    final InformationShopAcyivity target;

    InformationShopClickListener3(InformationShopAcyivity$$ViewBinder paramInformationShopAcyivity$$ViewBinder, InformationShopAcyivity paramInformationShopAcyivity) {
        this.binder = paramInformationShopAcyivity$$ViewBinder;
        this.target = paramInformationShopAcyivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}

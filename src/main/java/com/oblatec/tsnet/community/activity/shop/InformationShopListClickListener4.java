package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationShopListClickListener4 extends DebouncingOnClickListener {
    final InformationShopListActivity$$ViewBinder binder;
    final InformationShopListActivity target;

    InformationShopListClickListener4(InformationShopListActivity$$ViewBinder paramInformationShopListActivity$$ViewBinder, InformationShopListActivity paramInformationShopListActivity) {
        this.binder = paramInformationShopListActivity$$ViewBinder;
        this.target = paramInformationShopListActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}

package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationShopListClickListener5 extends DebouncingOnClickListener {
    final InformationShopListActivity$$ViewBinder binder;
    final InformationShopListActivity target;

    InformationShopListClickListener5(InformationShopListActivity$$ViewBinder paramInformationShopListActivity$$ViewBinder, InformationShopListActivity paramInformationShopListActivity) {
        this.binder = paramInformationShopListActivity$$ViewBinder;
        this.target = paramInformationShopListActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}

package com.oblatec.tsnet.community.activity.shop;

import com.cjj.MaterialRefreshLayout;

class InformationShopListRefreshListener extends com.cjj.m {
    final InformationShopListActivity activity;

    InformationShopListRefreshListener(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout paramMaterialRefreshLayout) {
        InformationShopListActivity.loadPage(this.activity, 0);
    }
}

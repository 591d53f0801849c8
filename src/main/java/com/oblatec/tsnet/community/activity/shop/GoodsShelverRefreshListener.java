package com.oblatec.tsnet.community.activity.shop;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class GoodsShelverRefreshListener extends MaterialRefreshListener {
    final BrandGoodsShelverActivity activity;

    GoodsShelverRefreshListener(BrandGoodsShelverActivity paramBrandGoodsShelverActivity) {
        this.activity = paramBrandGoodsShelverActivity;
    }

    public void onRefresh(MaterialRefreshLayout paramMaterialRefreshLayout) {
        this.activity.loadData(0);
    }

    public void onRefreshLoadMore(MaterialRefreshLayout paramMaterialRefreshLayout) {
        if (this.activity.hasMore)
            this.activity.loadData(1);
    }
}

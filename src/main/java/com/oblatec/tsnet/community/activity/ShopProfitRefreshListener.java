/*
 * Routes pull-to-refresh to loadProfit with 0, while load-more passes 1, so both gestures share
 * one method told apart by mode.
 */
package com.oblatec.tsnet.community.activity;

import com.cjj.MaterialRefreshLayout;

class ShopProfitRefreshListener extends com.cjj.MaterialRefreshListener {
    final ShopProfitActivity activity;

    ShopProfitRefreshListener(ShopProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.activity.loadProfit(0);
    }
}

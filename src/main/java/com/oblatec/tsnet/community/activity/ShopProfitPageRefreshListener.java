/*
 * Routes pull-to-refresh to loadProfitPage with 0, while load-more passes 1, so both gestures
 * share one method told apart by mode.
 */
package com.oblatec.tsnet.community.activity;

import com.cjj.MaterialRefreshLayout;

class ShopProfitPageRefreshListener extends com.cjj.MaterialRefreshListener {
    final ShopProfitActivity activity;

    ShopProfitPageRefreshListener(ShopProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.activity.loadProfitPage(0);
    }
}

/*
 * Sends pull-to-refresh on the profit list to loadProfitList with 0, while load-more uses 1, so
 * both gestures go through one method told apart by mode.
 */
package com.oblatec.tsnet.community.activity;

import com.cjj.MaterialRefreshLayout;

class ShopProfitListRefreshListener extends com.cjj.MaterialRefreshListener {
    final ShopProfitActivity activity;

    ShopProfitListRefreshListener(ShopProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.activity.loadProfitList(0);
    }
}

/*
 * Turns the all-goods list's pull gestures into ManagerAllGoodsActivity.onRefreshOrLoad calls,
 * passing 0 for pull to refresh and 1 for pull up to load more.
 */
package com.oblatec.tsnet.activity.marketer;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class AllGoodsRefreshListener extends MaterialRefreshListener {
    final ManagerAllGoodsActivity activity;

    AllGoodsRefreshListener(ManagerAllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // Nothing is requested until a first reply has been stored in responseJson.
        if (activity.responseJson != null) {
            activity.onRefreshOrLoad(0);
        }
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        // Load more also needs the activity's loading flag to be true.
        if (activity.responseJson != null && activity.loading) {
            activity.onRefreshOrLoad(1);
        }
    }
}

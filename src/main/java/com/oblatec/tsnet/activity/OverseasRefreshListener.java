/*
 * Routes the refresh layout's gestures to loadDataAsync, with 0 for pull-to-refresh and 1 for
 * load-more; the layout argument is not used.
 */
package com.oblatec.tsnet.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class OverseasRefreshListener extends MaterialRefreshListener {
    final OverseasdirectpurchaseActivity activity;

    OverseasRefreshListener(OverseasdirectpurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadDataAsync(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadDataAsync(1);
    }
}

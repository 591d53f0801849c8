/*
 * Passes the refresh layout's gestures to loadPageAsync, 0 for pull-to-refresh and 1 for
 * load-more; the layout argument is not used.
 */
package com.oblatec.tsnet.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class SupermarketRefreshListener extends MaterialRefreshListener {
    final SupermarketActivity activity;

    SupermarketRefreshListener(SupermarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadPageAsync(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadPageAsync(1);
    }
}

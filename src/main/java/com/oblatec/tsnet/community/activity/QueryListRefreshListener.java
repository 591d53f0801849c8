/*
 * Routes pull-to-refresh on the query list to handleRefreshMode with 0; load-more calls the same
 * method with 1, so one method handles both gestures, told apart by mode.
 */
package com.oblatec.tsnet.community.activity;

import com.cjj.MaterialRefreshLayout;

class QueryListRefreshListener extends com.cjj.MaterialRefreshListener {
    final QueryListActivity activity;

    QueryListRefreshListener(QueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.activity.handleRefreshMode(0);
    }
}

/*
 * Routes the load-more callback to handleRefreshMode with 1, the counterpart of the 0 sent on
 * pull-to-refresh.
 */
package com.oblatec.tsnet.community.activity;

class QueryListLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final QueryListActivity activity;

    QueryListLoadMoreListener(QueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.handleRefreshMode(1);
    }
}

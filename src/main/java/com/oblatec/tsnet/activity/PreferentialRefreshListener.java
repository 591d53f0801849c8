/*
 * Sends pull-to-refresh to onRefreshEvent(0) and load-more to onRefreshEvent(1); the activity
 * tells the two apart only by that integer.
 */
package com.oblatec.tsnet.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class PreferentialRefreshListener extends MaterialRefreshListener {
    final PreferentialCenterActivity activity;

    PreferentialRefreshListener(PreferentialCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.onRefreshEvent(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.onRefreshEvent(1);
    }
}

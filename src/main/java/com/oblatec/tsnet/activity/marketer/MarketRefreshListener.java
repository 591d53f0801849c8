/*
 * Turns the home screen's pull gestures into MartfangHomeActivity.scheduleUpdate calls. It passes
 * 0 for pull to refresh and 1 for pull up to load more, with no other checks.
 */
package com.oblatec.tsnet.activity.marketer;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class MarketRefreshListener extends MaterialRefreshListener {
    final MartfangHomeActivity activity;

    MarketRefreshListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.scheduleUpdate(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.scheduleUpdate(1);
    }
}

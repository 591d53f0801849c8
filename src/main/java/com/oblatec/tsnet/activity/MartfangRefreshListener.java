/*
 * Maps the refresh layout's two gestures onto one activity method: pull-to-refresh passes 0 and
 * load-more passes 1, so onRefreshAction must treat those codes accordingly.
 */
package com.oblatec.tsnet.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class MartfangRefreshListener extends MaterialRefreshListener {
    final MartfangActivity activity;

    MartfangRefreshListener(MartfangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.onRefreshAction(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.onRefreshAction(1);
    }
}

/*
 * Passes a pull-down as loadInBackground(0) and a pull-up as loadInBackground(1), the same 0 and 1
 * numbering HomebrandLoadThread uses.
 */
package com.oblatec.tsnet.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class HomebrandRefreshListener extends MaterialRefreshListener {
    final HomebrandActivity activity;

    HomebrandRefreshListener(HomebrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadInBackground(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadInBackground(1);
    }
}

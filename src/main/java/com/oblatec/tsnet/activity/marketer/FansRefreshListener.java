/*
 * On pull to refresh, calls FansActivity.loadFans and then ends the refresh animation on
 * myMfFansLy right away, without waiting for any result.
 */
package com.oblatec.tsnet.activity.marketer;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class FansRefreshListener extends MaterialRefreshListener {
    final FansActivity activity;

    FansRefreshListener(FansActivity fansActivity) {
        this.activity = fansActivity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadFans();
        activity.myMfFansLy.finishRefresh();
    }
}

/*
 * Connects the pull-to-refresh layout to RedPacketsActivity, sending both a pull and a load-more
 * request through onRefreshOrLoad.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class RedbagRefreshListener extends MaterialRefreshListener {
    final RedPacketsActivity activity;

    RedbagRefreshListener(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialrefreshlayout) {
        activity.onRefreshOrLoad(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialrefreshlayout) {
        // When loadedRedbags is empty, load more is switched off on the layout and no request is
        // made; otherwise onRefreshOrLoad gets 1, where a refresh passes 0.
        if (activity.loadedRedbags.size() == 0) {
            activity.myAssetsRedpackLy.setLoadMore(false);
            return;
        } else {
            activity.onRefreshOrLoad(1);
            return;
        }
    }
}

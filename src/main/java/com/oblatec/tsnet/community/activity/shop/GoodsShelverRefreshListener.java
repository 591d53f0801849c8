/*
 * Connects the pull gestures of a MaterialRefreshLayout to BrandGoodsShelverActivity.loadData:
 * pull-to-refresh calls it with 0, and load-more calls it with 1 only while hasMore is set.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class GoodsShelverRefreshListener extends MaterialRefreshListener {
    final BrandGoodsShelverActivity activity;

    GoodsShelverRefreshListener(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(MaterialRefreshLayout layout) {
        this.activity.loadData(0);
    }

    public void onRefreshLoadMore(MaterialRefreshLayout layout) {
        if (this.activity.hasMore)
            this.activity.loadData(1);
    }
}

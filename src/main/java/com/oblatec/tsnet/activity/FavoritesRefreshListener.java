/*
 * Sends both gestures to one activity method with a mode number, so the activity keeps all paging
 * state and this listener holds none.
 */
package com.oblatec.tsnet.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** 收藏列表：下拉刷新(0)、上拉加载(1) */
class FavoritesRefreshListener extends MaterialRefreshListener {
    final FavoritesActivity activity;

    FavoritesRefreshListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.onRefreshOrLoad(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.onRefreshOrLoad(1);
    }
}

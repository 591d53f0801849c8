/*
 * Routes the market goods list's pull-to-refresh to handleRefreshEvent(0) and its load-more to
 * handleRefreshEvent(1). Neither callback finishes the layout's spinner itself.
 */
package com.oblatec.tsnet.fragment.marketer;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** 集市坊商品：下拉刷新(0)、上拉加载(1) */
class MarketRefreshListener extends MaterialRefreshListener {
    final MarketSaleFragment fragment;

    MarketRefreshListener(MarketSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        fragment.handleRefreshEvent(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        fragment.handleRefreshEvent(1);
    }
}

/*
 * Routes both MaterialRefreshLayout gestures into one fragment method: pull-down refresh passes 0
 * and pull-up load-more passes 1. The fragment branches on that flag to decide what to fetch.
 */
package com.oblatec.tsnet.fragment.supplier;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** 下拉刷新(0)与上拉加载更多(1) */
class SuppilerSaleRefreshListener extends MaterialRefreshListener {
    final SuppilerSaleFragment fragment;

    SuppilerSaleRefreshListener(SuppilerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        fragment.onRefreshOrLoad(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        fragment.onRefreshOrLoad(1);
    }
}

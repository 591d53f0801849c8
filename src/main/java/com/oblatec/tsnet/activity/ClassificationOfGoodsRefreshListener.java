/*
 * Sends both gestures of the refresh layout to the same activity method, so the paging state lives
 * in the activity and this listener holds none.
 */
package com.oblatec.tsnet.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/** 商品列表：下拉刷新(0)、上拉加载(1) */
class ClassificationOfGoodsRefreshListener extends MaterialRefreshListener {
    final ClassificationOfGoodsActivity activity;

    ClassificationOfGoodsRefreshListener(ClassificationOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.handleRefreshOrLoadMore(0);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.handleRefreshOrLoadMore(1);
    }
}

/*
 * Load-more callback for the market goods list that asks the fragment for the next page through
 * handleRefreshEvent(1).
 */
package com.oblatec.tsnet.fragment.marketer;

/** 集市坊商品列表滑到底部时加载下一页 */
class MarketLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final MarketSaleFragment fragment;

    MarketLoadMoreListener(MarketSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.handleRefreshEvent(1);
    }
}

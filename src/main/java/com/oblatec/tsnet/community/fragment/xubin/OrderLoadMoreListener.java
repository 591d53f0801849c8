/*
 * Load-more callback that advances the fragment's page by one, clears canLoadMore before the
 * request, then loads orders for the current orderStatus with 10 as the second argument.
 */
package com.oblatec.tsnet.community.fragment.xubin;

class OrderLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final CommunityMyAllOrderFragment fragment;

    OrderLoadMoreListener(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page = fragment.page + 1;
        fragment.canLoadMore = false;
        fragment.loadOrders(fragment.orderStatus, 10);
    }
}

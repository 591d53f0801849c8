/*
 * Sends load-more on the profit list to loadProfitList with 1; pull-to-refresh calls the same
 * method with 0.
 */
package com.oblatec.tsnet.community.activity;

class ShopProfitListLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final ShopProfitActivity activity;

    ShopProfitListLoadMoreListener(ShopProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadProfitList(1);
    }
}

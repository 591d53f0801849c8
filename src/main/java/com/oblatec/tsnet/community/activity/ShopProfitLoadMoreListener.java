/*
 * Routes load-more to loadProfit with 1; the matching refresh listener calls it with 0.
 */
package com.oblatec.tsnet.community.activity;

class ShopProfitLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final ShopProfitActivity activity;

    ShopProfitLoadMoreListener(ShopProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadProfit(1);
    }
}

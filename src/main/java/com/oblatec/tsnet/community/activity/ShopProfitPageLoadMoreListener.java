/*
 * Routes load-more to loadProfitPage with 1; the matching refresh listener passes 0 to the same
 * method.
 */
package com.oblatec.tsnet.community.activity;

class ShopProfitPageLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final ShopProfitActivity activity;

    ShopProfitPageLoadMoreListener(ShopProfitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadProfitPage(1);
    }
}

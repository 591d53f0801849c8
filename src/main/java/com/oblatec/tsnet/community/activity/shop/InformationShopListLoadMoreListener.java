/*
 * Load-more listener for the cjj library: each load-more event calls handleAction with 1, where
 * the refresh listener passes 0.
 */
package com.oblatec.tsnet.community.activity.shop;

class InformationShopListLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
    final InformationShopListActivity activity;

    InformationShopListLoadMoreListener(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }

    @Override
    public void onLoadMore() {
        this.activity.handleAction(1);
    }
}

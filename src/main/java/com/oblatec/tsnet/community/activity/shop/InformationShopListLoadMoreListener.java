package com.oblatec.tsnet.community.activity.shop;

class InformationShopListLoadMoreListener implements com.cjj.loadmore.e {
    final InformationShopListActivity activity;

    InformationShopListLoadMoreListener(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }

    @Override
    public void onLoadMore() {
        InformationShopListActivity.loadPage(this.activity, 1);
    }
}

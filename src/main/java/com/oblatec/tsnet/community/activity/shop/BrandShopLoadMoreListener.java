/*
 * Load-more callback that asks the activity for data through onTitleTabSelected(1), while the
 * refresh listener passes 0.
 */
package com.oblatec.tsnet.community.activity.shop;

class BrandShopLoadMoreListener implements com.cjj.loadmore.OnLoadMoreListener {
  final BrandShopListActivity activity;

  BrandShopLoadMoreListener(BrandShopListActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore() {
      activity.onTitleTabSelected(1);
  }
}

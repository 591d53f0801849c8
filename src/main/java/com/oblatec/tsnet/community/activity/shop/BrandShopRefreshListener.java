/*
 * Pull-to-refresh callback for the activity's MaterialRefreshLayout; it ignores the layout
 * argument and calls onTitleTabSelected(0), whereas load-more passes 1.
 */
package com.oblatec.tsnet.community.activity.shop;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class BrandShopRefreshListener extends MaterialRefreshListener {
  final BrandShopListActivity activity;

  BrandShopRefreshListener(BrandShopListActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh(MaterialRefreshLayout layout) {
      activity.onTitleTabSelected(0);
  }
}

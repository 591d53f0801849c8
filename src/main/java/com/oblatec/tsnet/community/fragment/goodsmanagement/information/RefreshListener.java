/*
 * Turns a pull-to-refresh on the material layout into a reload from page one by passing operation
 * 0 to the screen.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class RefreshListener extends MaterialRefreshListener {
  final MyReleaseActivity activity;

  RefreshListener(MyReleaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout layout) {
    activity.handleRefreshOrLoadMore(0);
  }
}

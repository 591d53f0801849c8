/*
 * On swipe-down, restarts paging for MarketAddGoodsTwoActivity and reloads page 1 with the current
 * category and sort.
 */
package com.oblatec.tsnet.activity.marketer;

import android.support.v4.widget.SwipeRefreshLayout;

class MarketAddGoodsTwoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MarketAddGoodsTwoActivity activity;

  MarketAddGoodsTwoRefreshListener(MarketAddGoodsTwoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.pageIndex = 1;
    // hasMore and footerRemoved are reset so that reaching the end of the list can trigger
    // load-more again after a refresh.
    activity.hasMore = true;
    activity.footerRemoved = false;
    activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
    activity.loadDrawables();
  }
}

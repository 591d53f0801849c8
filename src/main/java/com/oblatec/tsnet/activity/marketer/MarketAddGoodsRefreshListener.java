/*
 * Passes the refresh layout's two gestures to handleRefreshOrLoadMore, with 0 for pull-down
 * refresh and 1 for pull-up load more.
 */
package com.oblatec.tsnet.activity.marketer;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class MarketAddGoodsRefreshListener extends MaterialRefreshListener {
  final MarketAddGoodsActivity activity;

  MarketAddGoodsRefreshListener(MarketAddGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout layout) {
    // Both gestures are ignored until a first response has been stored in lastResponse.
    if(activity.lastResponse!=null) {
      activity.handleRefreshOrLoadMore(0);
    }
  }

  @Override
  public void onRefreshLoadMore(MaterialRefreshLayout layout) {
    // Writes the pull-up to standard output before handling it.
    System.out.println("执行了上拉");
    if(activity.lastResponse!=null){
      activity.handleRefreshOrLoadMore(1);
    }
  }
}

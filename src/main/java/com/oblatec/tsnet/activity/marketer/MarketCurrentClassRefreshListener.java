/*
 * Passes the refresh layout's gestures to handleRefresh, with 0 for pull-down refresh and 1 for
 * pull-up load more.
 */
package com.oblatec.tsnet.activity.marketer;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class MarketCurrentClassRefreshListener extends MaterialRefreshListener {
  final MarketCurrentClassActivity activity;

  MarketCurrentClassRefreshListener(MarketCurrentClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout layout) {
    // Both gestures do nothing until a response has been stored on the activity.
    if(activity.response!=null) {
      activity.handleRefresh(0);
    }

  }

  @Override
  public void onRefreshLoadMore(MaterialRefreshLayout layout) {
    if(activity.response!=null) {
      activity.handleRefresh(1);
    }
  }
}

/*
 * Passes the refresh layout's gestures to onRefreshEvent, with 0 for pull-down refresh and 1 for
 * pull-up load more.
 */
package com.oblatec.tsnet.activity.marketer;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class MarketSearchRefreshListener extends MaterialRefreshListener {
  final MarketSearchActivity activity;

  MarketSearchRefreshListener(MarketSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout layout) {
    // Both gestures are skipped while responseJson is null or empty, that is, until a response has
    // come back.
    if(activity.responseJson!=null&& !activity.responseJson.equals("")) {
      activity.onRefreshEvent(0);
    }
  }


  @Override
  public void onRefreshLoadMore(MaterialRefreshLayout layout) {
    if(activity.responseJson!=null&& !activity.responseJson.equals("")){
      activity.onRefreshEvent(1);
    }
  }
}

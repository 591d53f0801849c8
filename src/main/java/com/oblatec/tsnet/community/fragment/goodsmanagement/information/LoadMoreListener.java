/*
 * Turns a load-more event from the list footer into a next-page request by passing operation 1 to
 * the screen.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import com.cjj.loadmore.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
  final MyReleaseActivity activity;

  LoadMoreListener(MyReleaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.handleRefreshOrLoadMore(1);
  }
}

/*
 * Sends a load-more event to the information goods activity as dispatchAction(1), while its
 * refresh listener sends dispatchAction(0).
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.cjj.loadmore.OnLoadMoreListener;

class CouponInformationLoadMoreListener implements OnLoadMoreListener {
  final CouponInformationGoodsActivity activity;

  CouponInformationLoadMoreListener(CouponInformationGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.dispatchAction(1);
  }
}

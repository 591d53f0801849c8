/*
 * Turns a load-more event into activity.dispatchAction(1), the argument that sets it apart from
 * the refresh listener's dispatchAction(0).
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.cjj.loadmore.OnLoadMoreListener;

class CouponBrandLoadMoreListener implements OnLoadMoreListener {
  final CouponBrandGoodsActivity activity;

  CouponBrandLoadMoreListener(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.dispatchAction(1);
  }
}

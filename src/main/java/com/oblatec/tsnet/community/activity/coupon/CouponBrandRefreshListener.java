/*
 * Maps a refresh callback from the MaterialRefreshLayout to activity.dispatchAction(0), the
 * refresh counterpart of the load-more listener's dispatchAction(1).
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class CouponBrandRefreshListener extends MaterialRefreshListener {
  final CouponBrandGoodsActivity activity;

  CouponBrandRefreshListener(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
    activity.dispatchAction(0);
  }
}

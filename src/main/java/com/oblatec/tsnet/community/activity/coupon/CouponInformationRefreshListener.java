/*
 * Relays a refresh from the MaterialRefreshLayout to the information goods activity as
 * dispatchAction(0); the load-more listener passes 1, so the argument tells the two apart.
 */
package com.oblatec.tsnet.community.activity.coupon;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class CouponInformationRefreshListener extends MaterialRefreshListener {
  final CouponInformationGoodsActivity activity;

  CouponInformationRefreshListener(CouponInformationGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
    activity.dispatchAction(0);
  }
}

package com.oblatec.tsnet.community.activity.coupon;

import com.cjj.loadmore.e;

class CouponBrandLoadMoreListener implements e {
  final CouponBrandGoodsActivity activity;

  CouponBrandLoadMoreListener(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.dispatchAction(1);
  }
}

/*
 * Click handler that reloads the coupon list by calling loadCoupons with the activity's current
 * storeId.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

class ShopCouponListClickListener implements View.OnClickListener {
  final ShopCouponListActivity activity;

  ShopCouponListClickListener(ShopCouponListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.loadCoupons(activity.storeId);
  }
}

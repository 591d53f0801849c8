/*
 * Debounced listener that calls ShopCouponManagementActivity's no-argument onClick(), so the
 * clicked view is not passed through. Repeat clicks in quick succession are dropped by the base
 * class.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCouponManagementClickListener4 extends DebouncingOnClickListener {
  final ShopCouponManagementActivity$$ViewBinder binder;

  final ShopCouponManagementActivity activity;

  ShopCouponManagementClickListener4(ShopCouponManagementActivity$$ViewBinder binder,
      ShopCouponManagementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}

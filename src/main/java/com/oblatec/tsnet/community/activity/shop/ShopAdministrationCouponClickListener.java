/*
 * Debounced click listener for ShopAdministrationCouponActivity that calls the activity's
 * no-argument onClick(), so the clicked view is not passed on. Rapid repeat clicks are filtered by
 * the Butter Knife base class before doClick runs.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopAdministrationCouponClickListener extends DebouncingOnClickListener {
  final ShopAdministrationCouponActivity$$ViewBinder binder;

  final ShopAdministrationCouponActivity activity;

  ShopAdministrationCouponClickListener(ShopAdministrationCouponActivity$$ViewBinder binder,
      ShopAdministrationCouponActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}

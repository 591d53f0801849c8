/*
 * Sends debounced clicks on the first tab label to SendCouponListActivity.onClick, which
 * highlights that tab and reloads the coupons with status 1001.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCouponListTab1Listener extends DebouncingOnClickListener {
  final SendCouponListActivity$$ViewBinder binder;
  final SendCouponListActivity activity;

  SendCouponListTab1Listener(SendCouponListActivity$$ViewBinder finder, SendCouponListActivity target) {
    binder = finder;
    activity = target;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Passes debounced clicks from a view bound by SendCouponActivity$$ViewBinder to
 * SendCouponActivity.onClick.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCouponSecondClickListener extends DebouncingOnClickListener {
  final SendCouponActivity$$ViewBinder binder;
  final SendCouponActivity activity;

  SendCouponSecondClickListener(SendCouponActivity$$ViewBinder finder, SendCouponActivity target) {
    binder = finder;
    activity = target;
  }

  /**
   * Passes the clicked view through unchanged, since onClick decides what to do from its id.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

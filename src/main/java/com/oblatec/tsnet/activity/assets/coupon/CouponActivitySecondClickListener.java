/*
 * Forwards debounced clicks from one bound CouponActivity view into the activity's onClick method.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponActivitySecondClickListener extends DebouncingOnClickListener {
  final CouponActivity$$ViewBinder binder;
  final CouponActivity activity;

  CouponActivitySecondClickListener(CouponActivity$$ViewBinder finder, CouponActivity target) {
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

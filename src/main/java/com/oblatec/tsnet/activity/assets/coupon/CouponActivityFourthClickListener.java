/*
 * Debounced click bridge from a view bound by CouponActivity$$ViewBinder to
 * CouponActivity.onClick, which tells views apart by id.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponActivityFourthClickListener extends DebouncingOnClickListener {
  final CouponActivity$$ViewBinder binder;
  final CouponActivity activity;

  CouponActivityFourthClickListener(CouponActivity$$ViewBinder finder, CouponActivity target) {
    binder = finder;
    activity = target;
  }

  /**
   * Keeps no state of its own; the view passed in is what onClick switches on.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

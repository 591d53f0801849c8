/*
 * Forwards a click to the activity's no-argument onClick through ButterKnife's
 * DebouncingOnClickListener, which calls doClick and drops rapid repeat clicks; both constructor
 * arguments are just stored.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponBrandGoodsClickListener extends DebouncingOnClickListener {
  final CouponBrandGoodsActivity$$ViewBinder binder;

  final CouponBrandGoodsActivity activity;

  CouponBrandGoodsClickListener(CouponBrandGoodsActivity$$ViewBinder binder,
      CouponBrandGoodsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

/*
 * Debounced click listener created by the view binder. Each doClick forwards the view to
 * CouponHomeActivity.onClick after DebouncingOnClickListener has dropped rapid repeat taps.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponHomeThirdClickListener extends DebouncingOnClickListener {
	final CouponHomeActivity$$ViewBinder binder;
	final CouponHomeActivity homeActivity;

	CouponHomeThirdClickListener(CouponHomeActivity$$ViewBinder homeActivity$$ViewBinder, CouponHomeActivity couponHomeActivity) {
		this.binder = homeActivity$$ViewBinder;
		this.homeActivity = couponHomeActivity;
	}

	@Override
	public void doClick(View view) {
		this.homeActivity.onClick(view);
	}
}

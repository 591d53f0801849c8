/*
 * Debounced click listener created by the view binder. doClick hands the clicked view to
 * CouponHomeActivity.onClick after DebouncingOnClickListener has filtered rapid repeat taps.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponHomeFirstClickListener extends DebouncingOnClickListener {
	final CouponHomeActivity$$ViewBinder binder;
	final CouponHomeActivity homeActivity;

	CouponHomeFirstClickListener(CouponHomeActivity$$ViewBinder homeActivity$$ViewBinder, CouponHomeActivity couponHomeActivity) {
		this.binder = homeActivity$$ViewBinder;
		this.homeActivity = couponHomeActivity;
	}

	@Override
	public void doClick(View view) {
		this.homeActivity.onClick(view);
	}
}

/*
 * Click handler that closes the coupon screen by finishing the CouponActivity passed to its
 * constructor.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

class CouponBackClickListener implements View.OnClickListener {
	final CouponActivity activity;

	CouponBackClickListener(CouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}

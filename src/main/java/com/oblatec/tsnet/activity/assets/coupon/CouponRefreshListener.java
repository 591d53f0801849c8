/*
 * Passes pull gestures on the MaterialRefreshLayout to CouponActivity.onRefreshEvent, with 0 for a
 * pull-down refresh and 1 for a pull-up load-more.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class CouponRefreshListener extends MaterialRefreshListener {
	final CouponActivity activity;

	CouponRefreshListener(CouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
		this.activity.onRefreshEvent(0);
	}

	@Override
	public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
		this.activity.onRefreshEvent(1);
	}
}

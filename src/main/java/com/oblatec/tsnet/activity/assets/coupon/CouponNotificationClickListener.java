/*
 * Click listener that builds an explicit intent for NotificationMessageActivity from the coupon
 * activity's context and starts it from that activity.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.message.NotificationMessageActivity;

class CouponNotificationClickListener implements View.OnClickListener {
	final CouponActivity activity;

	CouponNotificationClickListener(CouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity.mContext, NotificationMessageActivity.class);
		this.activity.startActivity(intent);
	}
}

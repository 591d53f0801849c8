/*
 * Handles the coupon popup's button. It plays the shared sound if the player is idle, then claims
 * the coupon for the activity's orderCode through loadCashCoupon, whose reply closes the page.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.view.View;

final class CouponClickListener implements View.OnClickListener {
    final ComPayWayActivity activity;

    CouponClickListener(ComPayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ComPayWayActivity.soundPlayer.isPlaying()) {
            ComPayWayActivity.soundPlayer.play("couponPopupWindow.mp3", false);
        }
        activity.loadCashCoupon(activity.orderCode);
    }
}

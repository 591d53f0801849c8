/*
 * Receives the date string picked for the coupon's start. It appends ":00", shows the result,
 * stores it in startTime for submission and hides the start-time icon.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

class CouponHomeStartTimeListener implements DateChooseWheelViewDialog.DateChooseInterface {
    final CouponHomeActivity activity;

    CouponHomeStartTimeListener(CouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getDateTime(String s, boolean b) {
        activity.couponhomeStartTime.setText(s + ":00");
        activity.startTime = s + ":00";
        activity.couponhomeStartTimeImg.setVisibility(View.GONE);
    }
}

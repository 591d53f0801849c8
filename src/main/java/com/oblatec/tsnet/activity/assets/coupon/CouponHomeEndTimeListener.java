/*
 * Receives the date string picked for the coupon's end. It appends ":00", shows the result, stores
 * it in endTime for submission and hides the end-time icon.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;

class CouponHomeEndTimeListener implements DateChooseWheelViewDialog.DateChooseInterface {
    final CouponHomeActivity activity;

    CouponHomeEndTimeListener(CouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getDateTime(String s, boolean b) {
        activity.couponhomeEndTime.setText(s + ":00");
        activity.endTime = s + ":00";
        activity.couponhomeEndTimeImg.setVisibility(View.GONE);
    }
}

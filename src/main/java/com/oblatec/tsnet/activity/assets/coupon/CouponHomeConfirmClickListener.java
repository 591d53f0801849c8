/*
 * Confirm handler for the code-entry popup on the coupon home screen. Input shorter than six
 * characters gets a toast. Otherwise it stores the code, closes the popup, restores the background
 * and submits the coupon with the form's fields and the stored start and end times.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class CouponHomeConfirmClickListener implements View.OnClickListener {
    final CouponHomeActivity homeActivity;
    final EditText amountEditText;
    final Activity activity;

    CouponHomeConfirmClickListener(CouponHomeActivity homeActivity, EditText amountEditText, Activity activity) {
        this.homeActivity = homeActivity;
        this.amountEditText = amountEditText;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (amountEditText.getText().toString().length() < 6) {
            Toast.makeText(homeActivity.getApplicationContext(), "", Toast.LENGTH_LONG).show();
        } else {
            homeActivity.couponCode = amountEditText.getText().toString();
            homeActivity.popupWindow.dismiss();
            // Clearing the reference matters because the dismiss touch listener tests popupWindow
            // for null before it dismisses.
            homeActivity.popupWindow = null;
            EvaluationPopupUtils.restoreBackground(activity);
            // When the type code is empty, the product key is sent as null.
            if (homeActivity.couponTypeCode.equals("")) {
                homeActivity.couponProductKey = null;
            }
            homeActivity.submitCoupon(homeActivity.couponHomeName.getText().toString(), homeActivity.couponHomeMoney2.getText().toString(), homeActivity.couponHomeMoney.getText().toString(), homeActivity.couponTypeCode, homeActivity.couponProductKey, homeActivity.couponHomeNum.getText().toString(), homeActivity.startTime, homeActivity.endTime, homeActivity.couponCode);
        }
    }
}

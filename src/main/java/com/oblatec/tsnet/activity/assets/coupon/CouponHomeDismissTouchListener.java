/*
 * Touch listener that closes the coupon home popup if it is showing, clears the activity's popup
 * reference and restores the background.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class CouponHomeDismissTouchListener implements View.OnTouchListener {
    final CouponHomeActivity homeActivity;
    final Activity activity;

    CouponHomeDismissTouchListener(CouponHomeActivity homeActivity, Activity activity) {
        this.homeActivity = homeActivity;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if ((homeActivity.popupWindow != null) && (homeActivity.popupWindow.isShowing())) {
            homeActivity.popupWindow.dismiss();
            homeActivity.popupWindow = null;
            EvaluationPopupUtils.restoreBackground(activity);
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}

/*
 * Handles touches on the coupon popup's close icon. If the popup is showing, it is dismissed, the
 * activity's couponPopup reference is cleared and the dimmed background is restored. The page then
 * leaves by the same flag, orderFlag, bond chain the activity uses. That exit runs on every touch
 * this listener receives, even when the popup was already gone.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;

final class CouponDismissListener implements View.OnTouchListener {
        final ComPayWayActivity payActivity;
        final Activity activity;

        CouponDismissListener(ComPayWayActivity payActivity, Activity activity) {
            this.payActivity = payActivity;
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (payActivity.couponPopup != null && payActivity.couponPopup.isShowing()) {
                payActivity.couponPopup.dismiss();
                payActivity.couponPopup = null;
                EvaluationPopupUtils.restoreBackground(activity);
            }
            if (payActivity.flag != null && "1".equals(payActivity.flag)) {
                payActivity.setResult(100);
                payActivity.finish();
            } else if (payActivity.orderFlag != null && "orderFlag".equals(payActivity.orderFlag)) {
                payActivity.finish();
            } else if (payActivity.bond != null && "bond".equals(payActivity.bond)) {
                payActivity.finish();
            } else {
                Intent intent = new Intent(payActivity.mContext, CommunityMainActivity.class);
                intent.putExtra("id", 3);
                payActivity.startActivity(intent);
                payActivity.finish();
            }
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    }

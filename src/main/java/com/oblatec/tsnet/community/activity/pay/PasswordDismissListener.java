/*
 * Handles touches on the password popup's back icon. If the popup is showing, it is dismissed, the
 * activity's reference is cleared and the dimmed background is restored, which ends the cbPayFuDou
 * route. false is returned, so the touch is not consumed.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

final class PasswordDismissListener implements View.OnTouchListener {
        final ComPayWayActivity payActivity;
        final Activity activity;

        PasswordDismissListener(ComPayWayActivity payActivity, Activity activity) {
            this.payActivity = payActivity;
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (payActivity.passwordPopup != null && payActivity.passwordPopup.isShowing()) {
                payActivity.passwordPopup.dismiss();
                payActivity.passwordPopup = null;
                EvaluationPopupUtils.restoreBackground(activity);
            }
            return false;
        }
    }

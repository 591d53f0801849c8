/*
 * Touch handler that does nothing unless the pay popup is showing; in that case it dismisses the
 * popup, nulls the activity's reference, restores the host's background and unchecks the fudou
 * box. It returns false, so the touch is not consumed and normal handling continues.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PopupDismissTouchListener implements View.OnTouchListener {
        final PrepaidActivity activity;
        final Activity host;

        PopupDismissTouchListener(PrepaidActivity activity, Activity host) {
            this.activity = activity;
            this.host = host;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (activity.payPopup != null && activity.payPopup.isShowing()) {
                activity.payPopup.dismiss();
                activity.payPopup = null;
                EvaluationPopupUtils.restoreBackground(host);
                activity.fudou.setChecked(false);
            }
            return false;
        }
    }

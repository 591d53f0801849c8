/*
 * When the observed view is touched while the class popup is showing, dismisses it, clears the
 * activity's popupWindow field and restores the host activity's background through
 * EvaluationPopupUtils.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PopupDismissTouchListener implements View.OnTouchListener {
    final BrandGoodsShelverActivity activity;
    final Activity hostActivity;

    PopupDismissTouchListener(BrandGoodsShelverActivity activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
            this.activity.popupWindow.dismiss();
            this.activity.popupWindow = null;
            EvaluationPopupUtils.restoreBackground(this.hostActivity);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}

/*
 * On any touch, closes MartfangHomeActivity.popupWindow if it is showing and clears the field,
 * then returns false so the touch still reaches the view's normal handling.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.MotionEvent;
import android.view.View;

class DismissCategoryPopupTouchListener implements View.OnTouchListener {
    final MartfangHomeActivity activity;

    DismissCategoryPopupTouchListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.popupWindow = null;
        }
        return false;
    }
}

package com.oblatec.tsnet.activity.marketer;

import android.view.MotionEvent;
import android.view.View;

class DismissPopupTouchListener2 implements View.OnTouchListener {
    final MartfangHomeActivity activity;

    DismissPopupTouchListener2(MartfangHomeActivity activity) {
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

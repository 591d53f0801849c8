/*
 * On any touch while the nearby fragment's popup is showing, dismisses it and nulls the field;
 * returning false leaves the touch to normal handling.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.MotionEvent;
import android.view.View;

class NearPopupTouchListener implements View.OnTouchListener {
    final NearFragment fragment;
    
    NearPopupTouchListener(NearFragment nearFragment) {
        this.fragment = nearFragment;
    }
    
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.fragment.popupWindow != null && this.fragment.popupWindow.isShowing()) {
            this.fragment.popupWindow.dismiss();
            this.fragment.popupWindow = null;
        }
        return false;
    }
}

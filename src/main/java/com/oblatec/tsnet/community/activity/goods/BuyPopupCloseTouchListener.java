/*
 * Closes the buy popup on any touch of its close mark, if the popup exists and is showing.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.MotionEvent;
import android.view.View;

/** The close mark of the buy popup. */
class BuyPopupCloseTouchListener implements View.OnTouchListener {
    final InformationProductdetailsActivity activity;

    BuyPopupCloseTouchListener(InformationProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.buyPopup != null && activity.buyPopup.isShowing()) {
            activity.buyPopup.dismiss();
        }
        // Returning true consumes the touch, so no click or later event of the gesture reaches the
        // view.
        return true;
    }
}

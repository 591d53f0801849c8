/*
 * Closes the menu popup on any touch of the view this listener is attached to.
 */
package com.oblatec.tsnet.community.activity;

import android.view.MotionEvent;
import android.view.View;

class FudouDetailsTouchDismissListener implements View.OnTouchListener {
    final CommunityFudouDeailsActivity activity;

    FudouDetailsTouchDismissListener(CommunityFudouDeailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.activity.menuPopup != null && this.activity.menuPopup.isShowing()) {
            this.activity.menuPopup.dismiss();
            this.activity.menuPopup = null;
        }
        // Returning false leaves the touch unconsumed, so the view still receives its normal
        // handling after the menu is closed.
        return false;
    }
}

/*
 * Touch listener that closes the activity's popup window on any touch while it is showing.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.MotionEvent;
import android.view.View;

class InformationShopListPopupTouchListener1 implements View.OnTouchListener {
    final InformationShopListActivity activity;

    InformationShopListPopupTouchListener1(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
            this.activity.popupWindow.dismiss();
            // Clearing the field makes later null checks treat the popup as gone.
            this.activity.popupWindow = null;
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}

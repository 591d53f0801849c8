/*
 * Touch listener that, when the activity's popup is showing, closes and clears it and resets both
 * filter labels to the default arrow.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.MotionEvent;
import android.view.View;

class InformationShopListPopupTouchListener2 implements View.OnTouchListener {
    final InformationShopListActivity activity;

    InformationShopListPopupTouchListener2(InformationShopListActivity informationShopListActivity) {
        this.activity = informationShopListActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
            this.activity.popupWindow.dismiss();
            this.activity.popupWindow = null;
            // setCompoundDrawables draws with the drawable's existing bounds, so arrowDefault must
            // have bounds set.
            this.activity.informationShopListClassificationTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
            this.activity.informationShopListSortTx.setCompoundDrawables(null, null, this.activity.arrowDefault, null);
        }
        // False lets the touch continue to normal handling.
        return false;
    }
}

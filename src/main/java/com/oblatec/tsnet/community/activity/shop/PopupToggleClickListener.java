/*
 * Toggles the class popup: a click dismisses it while it is showing, and otherwise showClassPopup
 * opens it with the activity's goodsClasses.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

class PopupToggleClickListener implements View.OnClickListener {
    final BrandGoodsShelverActivity activity;

    PopupToggleClickListener(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing()))
            this.activity.popupWindow.dismiss();
        else
            this.activity.showClassPopup(this.activity.goodsClasses);
    }
}

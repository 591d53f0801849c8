/*
 * Popup dismiss listener that hides the activity's overlay frame, so the frame goes away however
 * the popup is dismissed.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹框消失时隐藏 frameLayout
 */
class  GoodSubmitPopupDismissFirst implements PopupWindow.OnDismissListener {

    final GoodSubmitOrderActivity activity;

    GoodSubmitPopupDismissFirst(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.frameLayout.setVisibility(View.GONE);
    }
}

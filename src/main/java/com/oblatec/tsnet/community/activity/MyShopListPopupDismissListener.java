/*
 * Restores the activity's window background through EvaluationPopupUtils each time the popup is
 * dismissed, by button or otherwise.
 */
package com.oblatec.tsnet.community.activity;

import android.widget.PopupWindow;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class MyShopListPopupDismissListener implements PopupWindow.OnDismissListener {
    final CommunityMyShopListAvtivity activity;

    MyShopListPopupDismissListener(CommunityMyShopListAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        EvaluationPopupUtils.restoreBackground(this.activity);
    }
}

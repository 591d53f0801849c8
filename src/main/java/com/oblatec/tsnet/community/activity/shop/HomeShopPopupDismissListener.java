/*
 * Dismiss listener for a PopupWindow: whenever the popup closes, it hands the activity to
 * EvaluationPopupUtils.restoreBackground.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.widget.PopupWindow;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class HomeShopPopupDismissListener implements PopupWindow.OnDismissListener {
    final HomeShopActivity activity;

    HomeShopPopupDismissListener(HomeShopActivity homeShopActivity) {
        this.activity = homeShopActivity;
    }

    @Override
    public void onDismiss() {
        EvaluationPopupUtils.restoreBackground(this.activity);
    }
}

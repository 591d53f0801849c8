package com.oblatec.tsnet.community.activity.shop;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PopupDismissTouchListener implements View.OnTouchListener {
    final BrandGoodsShelverActivity activity;
    final Activity hostActivity;

    PopupDismissTouchListener(BrandGoodsShelverActivity paramBrandGoodsShelverActivity, Activity paramActivity) {
        this.activity = paramBrandGoodsShelverActivity;
        this.hostActivity = paramActivity;
    }

    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
            this.activity.popupWindow.dismiss();
            this.activity.popupWindow = null;
            EvaluationPopupUtils.restoreBackground(this.hostActivity);
        }
        return false;
    }
}

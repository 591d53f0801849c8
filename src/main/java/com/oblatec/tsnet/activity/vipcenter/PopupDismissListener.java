/*
 * Undoes the window dimming applied before a choice popup is shown, each time that popup is
 * dismissed.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.widget.PopupWindow;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final UserInfoActivity activity;

    PopupDismissListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        EvaluationPopupUtils.restoreBackground(activity);
    }
}

/*
 * On dismissal of the PopupWindow it is attached to, passes the activity to
 * EvaluationPopupUtils.restoreBackground so the activity's background is restored.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.widget.PopupWindow;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class UserInfoPopupDismissListener implements PopupWindow.OnDismissListener {
    final UserInfoActivity activity;

    UserInfoPopupDismissListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onDismiss() {
        EvaluationPopupUtils.restoreBackground(activity);
    }
}

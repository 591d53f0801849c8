/*
 * Closes the homepage pay popup on touches of the view this listener is attached to, then restores
 * the activity's background.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PopupDismissTouchListener implements View.OnTouchListener {
    final RedPackHomepageActivity homeActivity;

    final Activity activity;

    PopupDismissTouchListener(RedPackHomepageActivity redPackHomepageActivity, Activity activity1) {
        super();
        homeActivity = redPackHomepageActivity;
        activity = activity1;

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // This acts only while the popup exists and is showing, so events after the first
        // dismissal do nothing. Returning false leaves each touch unconsumed for normal handling.
        if (homeActivity.payPopup != null && homeActivity.payPopup.isShowing()) {
            homeActivity.payPopup.dismiss();
            homeActivity.payPopup = null;
            EvaluationPopupUtils.restoreBackground(activity);
        }
        return false;
    }
}

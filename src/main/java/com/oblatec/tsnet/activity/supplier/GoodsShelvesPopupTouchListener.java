/*
 * Dismisses the class popup on any touch of the view it is attached to, then restores the window
 * background through EvaluationPopupUtils.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class GoodsShelvesPopupTouchListener implements View.OnTouchListener {
    final SupplierGoodsShelvesActivity shelvesActivity;
    final Activity activity;

    GoodsShelvesPopupTouchListener(SupplierGoodsShelvesActivity shelvesActivity, Activity activity) {
        this.shelvesActivity = shelvesActivity;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (shelvesActivity.classPopup != null && shelvesActivity.classPopup.isShowing()) {
            shelvesActivity.classPopup.dismiss();
            // Clearing the field makes the null checks here and in the submit listener treat the
            // popup as gone.
            shelvesActivity.classPopup = null;
            EvaluationPopupUtils.restoreBackground(activity);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}

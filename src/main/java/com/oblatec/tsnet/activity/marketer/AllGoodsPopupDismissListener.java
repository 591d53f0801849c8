/*
 * Closes the all-goods category popup when the view it is attached to is touched, then calls
 * EvaluationPopupUtils.restoreBackground on the host activity.
 */
package com.oblatec.tsnet.activity.marketer;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class AllGoodsPopupDismissListener implements View.OnTouchListener {
    final ManagerAllGoodsActivity goodsActivity;
    final Activity activity;

    AllGoodsPopupDismissListener(ManagerAllGoodsActivity goodsActivity, Activity activity) {
        this.goodsActivity = goodsActivity;
        this.activity = activity;
    }

    /**
     * It reacts to every MotionEvent, whatever its action. Returning false leaves the event
     * unconsumed, so the touched view still handles it as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (goodsActivity.classPopup != null && goodsActivity.classPopup.isShowing()) {
            goodsActivity.classPopup.dismiss();
            // Clearing the field makes later touches skip the block until a new popup is stored.
            goodsActivity.classPopup = null;
            EvaluationPopupUtils.restoreBackground(activity);
        }
        return false;
    }
}

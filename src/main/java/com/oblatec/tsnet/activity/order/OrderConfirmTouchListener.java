/*
 * Dismisses the payment-password popup of the order-confirm screen when a touch reaches this
 * listener. It restores the dimmed background and unchecks the fudou checkbox so that choice is
 * cancelled.
 */
package com.oblatec.tsnet.activity.order;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class OrderConfirmTouchListener implements View.OnTouchListener {
    final OrderConfirmActivity orderActivity;
    final Activity activity;

    OrderConfirmTouchListener(OrderConfirmActivity orderActivity, Activity activity) {
        this.orderActivity = orderActivity;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (orderActivity.passwordPopup != null) {
            if (orderActivity.passwordPopup.isShowing()) {
                orderActivity.passwordPopup.dismiss();
                // Nulling the field keeps this check and PayPasswordConfirmListener from acting on
                // a popup that is already dismissed.
                orderActivity.passwordPopup = null;
                EvaluationPopupUtils.restoreBackground(activity);
                orderActivity.fudouCheckBox.setChecked(false);
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}

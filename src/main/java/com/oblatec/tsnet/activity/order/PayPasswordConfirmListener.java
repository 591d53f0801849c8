/*
 * Handles the confirm button of the payment-password popup. Input shorter than 6 characters shows
 * a format-error toast and leaves the popup open. Otherwise the password is stored on
 * OrderConfirmActivity, the popup is dismissed, the background restored and checkPassword runs.
 */
package com.oblatec.tsnet.activity.order;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PayPasswordConfirmListener implements View.OnClickListener {
    final OrderConfirmActivity orderActivity;
    final EditText passwordInput;
    final Activity activity;

    PayPasswordConfirmListener(OrderConfirmActivity orderActivity, EditText passwordInput, Activity activity) {
        this.orderActivity = orderActivity;
        this.passwordInput = passwordInput;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (passwordInput.getText().toString().length() < 6){
            Toast.makeText(orderActivity.getApplicationContext(),"支付密码格式错误", Toast.LENGTH_LONG).show();
        }else {
            orderActivity.payPassword= passwordInput.getText().toString();
            // The popup is dismissed and set to null before the check, matching
            // OrderConfirmTouchListener, which only acts on a non-null popup.
            orderActivity.passwordPopup.dismiss();
            orderActivity.passwordPopup=null;
            EvaluationPopupUtils.restoreBackground(activity);
            orderActivity.checkPassword(orderActivity.payPassword);
        }
    }
}

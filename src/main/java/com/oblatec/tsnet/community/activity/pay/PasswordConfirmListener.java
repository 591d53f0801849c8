/*
 * Handles the password popup's confirm button. Input shorter than six characters only shows a
 * toast and keeps the popup open. Otherwise the text is stored, the popup is dismissed and its
 * reference cleared, the background is restored and checkPassword is sent.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

final class PasswordConfirmListener implements View.OnClickListener {
        final ComPayWayActivity payActivity;
        final EditText passwordInput;
        final Activity activity;

        PasswordConfirmListener(ComPayWayActivity payActivity, EditText passwordInput, Activity activity) {
            this.payActivity = payActivity;
            this.passwordInput = passwordInput;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (passwordInput.getText().toString().length() < 6) {
                Toast.makeText(payActivity.getApplicationContext(), "", 1)
                        .show();
            } else {
                // The password must be stored here because the checkpassword reply reads this
                // field to call submitOrderPayment.
                payActivity.password = passwordInput.getText().toString();
                payActivity.passwordPopup.dismiss();
                payActivity.passwordPopup = null;
                EvaluationPopupUtils.restoreBackground(activity);
                payActivity.checkPassword(payActivity.password);
            }
        }
    }

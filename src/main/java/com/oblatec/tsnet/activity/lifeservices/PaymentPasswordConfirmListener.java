/*
 * Confirms the payment password typed into the pay popup. It hides the soft keyboard and rejects
 * anything shorter than six characters with a long toast. Otherwise it stores the text in
 * pendingText, dismisses and forgets the popup, restores the host's background and calls
 * checkPaymentPassword.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class PaymentPasswordConfirmListener implements View.OnClickListener {
        final PrepaidActivity activity;
        final EditText passwordInput;
        final Activity host;

        PaymentPasswordConfirmListener(PrepaidActivity activity, EditText passwordInput, Activity host) {
            this.activity = activity;
            this.passwordInput = passwordInput;
            this.host = host;
        }

        @Override
        public void onClick(View view) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.etNum.getWindowToken(), 0);
            // Only the length is checked here; for example "12345" is rejected and the popup stays
            // open.
            if (passwordInput.getText().toString().length() < 6) {
                Toast.makeText(activity.getApplicationContext(), "支付密码格式错误", Toast.LENGTH_LONG).show();
            } else {
                activity.pendingText = passwordInput.getText().toString();
                // The popup is closed and payPopup nulled before the check runs, so
                // PopupDismissTouchListener finds no open popup afterwards.
                activity.payPopup.dismiss();
                activity.payPopup = null;
                EvaluationPopupUtils.restoreBackground(host);
                activity.checkPaymentPassword(activity.pendingText);
            }
        }
    }

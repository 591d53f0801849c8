/*
 * Click handler for a dialog's confirm button: it passes the captured text to
 * PrepaidActivity.confirmPayment and only afterwards dismisses the dialog, so confirmPayment runs
 * while the dialog is still showing.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.app.AlertDialog;
import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
        final PrepaidActivity activity;
        final String text;
        final AlertDialog dialog;

        DialogConfirmClickListener(PrepaidActivity activity, String text, AlertDialog dialog) {
            this.activity = activity;
            this.text = text;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            activity.confirmPayment(text);
            dialog.dismiss();
        }
    }

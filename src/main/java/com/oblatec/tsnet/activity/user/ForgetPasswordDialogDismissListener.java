/*
 * Closes the dialog it was given when the view it listens on is clicked. The dismiss call is
 * skipped when null was passed, and nothing else on the activity changes.
 */
package com.oblatec.tsnet.activity.user;

import android.app.AlertDialog;
import android.view.View;

class ForgetPasswordDialogDismissListener implements View.OnClickListener {

    final ForgetPasswordActivity activity;
    final AlertDialog dialog;

    ForgetPasswordDialogDismissListener(ForgetPasswordActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

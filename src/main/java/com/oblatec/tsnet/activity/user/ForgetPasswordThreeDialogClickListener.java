/*
 * When clicked, it dismisses the dialog if one was passed, then calls ActivityUtils.finishAll. The
 * finishAll call runs whether or not the dialog is null.
 */
package com.oblatec.tsnet.activity.user;

import android.app.AlertDialog;
import android.view.View;

import com.oblatec.tsnet.util.ActivityUtils;

class ForgetPasswordThreeDialogClickListener implements View.OnClickListener {

    final ForgetPasswordThreeActivity activity;
    final AlertDialog dialog;

    ForgetPasswordThreeDialogClickListener(ForgetPasswordThreeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is dismissed first, so it is closed before finishAll is called.
        ActivityUtils.finishAll();
    }
}

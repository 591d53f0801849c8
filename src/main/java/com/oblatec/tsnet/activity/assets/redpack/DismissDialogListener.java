/*
 * Click listener that closes the dialog it was built with. It keeps the activity reference, but a
 * click only dismisses the dialog.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final RedPacketsActivity activity;
    final Dialog dialog;

    DismissDialogListener(RedPacketsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

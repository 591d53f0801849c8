/*
 * Dismisses the given dialog when its view is clicked. GrpListAdapter attaches it to the close
 * icon of the red-packet dialog.
 */
package com.oblatec.tsnet.adapter;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final GrpListAdapter adapter;
    final Dialog dialog;

    CloseDialogListener(GrpListAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Button handler for a dialog in the address chooser: it has the activity delete the address
 * string it was built with, then closes the dialog.
 */
package com.oblatec.tsnet.activity.user;

import android.app.AlertDialog;
import android.view.View;

class ChooseAddressDialogItemListener implements View.OnClickListener {
    final String address;
    final ChooseAddressActivity activity;
    final AlertDialog dialog;

    ChooseAddressDialogItemListener(ChooseAddressActivity activity, String address, AlertDialog dialog) {
        this.activity = activity;
        this.address = address;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Deletion is requested before dismiss, so the dialog is closed even though the outcome is
        // handled elsewhere.
        this.activity.deleteAddress(this.address);
        this.dialog.dismiss();
    }
}

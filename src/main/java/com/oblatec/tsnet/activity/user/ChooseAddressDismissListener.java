/*
 * Dialog button handler in the address chooser that only dismisses the held dialog and leaves the
 * activity and its list untouched.
 */
package com.oblatec.tsnet.activity.user;

import android.app.AlertDialog;
import android.view.View;

class ChooseAddressDismissListener implements View.OnClickListener {
    final ChooseAddressActivity activity;
    final AlertDialog dialog;

    ChooseAddressDismissListener(ChooseAddressActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

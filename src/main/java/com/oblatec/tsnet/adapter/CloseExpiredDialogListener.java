/*
 * Dismisses its dialog on click. GrpListAdapter sets it on the close icon of the expired dialog,
 * and that icon is the only way to close it.
 */
package com.oblatec.tsnet.adapter;

import android.app.Dialog;
import android.view.View;

class CloseExpiredDialogListener implements View.OnClickListener {
    final GrpListAdapter adapter;
    final Dialog dialog01;

    CloseExpiredDialogListener(GrpListAdapter adapter, Dialog dialog01) {
        this.adapter = adapter;
        this.dialog01 = dialog01;
    }

    @Override
    public void onClick(View v) {
        dialog01.dismiss();
    }
}

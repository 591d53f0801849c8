/*
 * Closes the given AlertDialog when the view carrying this listener is clicked.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final BrandShopActivity activity;
    final AlertDialog dialog;

    DialogDismissClickListener(BrandShopActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // A null dialog makes the click do nothing instead of throwing.
        if (this.dialog != null)
            this.dialog.dismiss();
    }
}

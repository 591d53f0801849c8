/*
 * Click listener that closes the AlertDialog it was built with; the null check lets it be
 * constructed without a dialog, in which case a click does nothing.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.AlertDialog;
import android.view.View;

class InformationShopDialogDismissListener implements View.OnClickListener {
    final InformationShopAcyivity activity;
    final AlertDialog dialog;

    InformationShopDialogDismissListener(InformationShopAcyivity informationShopAcyivity, AlertDialog dialog) {
        this.activity = informationShopAcyivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}

/*
 * Forwards a click on the negative button to the builder's negativeListener with the dialog and
 * DialogInterface.BUTTON_NEGATIVE. It does not dismiss the dialog, so the callback must do that if
 * needed.
 */
package com.oblatec.tsnet.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final NormalDialog.UpgradeDialog builder;
    final NormalDialog dialog;

    NegativeClickListener(NormalDialog.UpgradeDialog upgradeDialog, NormalDialog normalDialog) {
        this.builder = upgradeDialog;
        this.dialog = normalDialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog,
                DialogInterface.BUTTON_NEGATIVE);
    }
}

package com.oblatec.tsnet.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Created only when a positive listener is set. It passes the dialog with BUTTON_POSITIVE, and the
 * listener decides whether to dismiss.
 */
class PositiveClickListener implements View.OnClickListener {
    final NormalDialog.UpgradeDialog builder;
    final NormalDialog dialog;

    PositiveClickListener(NormalDialog.UpgradeDialog upgradeDialog, NormalDialog normalDialog) {
        this.builder = upgradeDialog;
        this.dialog = normalDialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog,
                DialogInterface.BUTTON_POSITIVE);
    }
}

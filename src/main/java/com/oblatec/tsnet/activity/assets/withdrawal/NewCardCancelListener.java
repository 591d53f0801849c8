/*
 * Cancel button for a withdrawal dialog. It only dismisses the dialog, sends nothing and leaves
 * any card data unchanged.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.app.AlertDialog;
import android.view.View;

/** 取消：关闭对话框 */
class NewCardCancelListener implements View.OnClickListener {
    final WithdrawalActivity activity;
    final AlertDialog dialog;

    NewCardCancelListener(WithdrawalActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

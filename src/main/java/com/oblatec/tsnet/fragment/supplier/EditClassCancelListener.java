/*
 * Cancel button of the supplier's category dialog. It dismisses the dialog and calls nothing on
 * the fragment, so the edited name is dropped.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.app.AlertDialog;
import android.view.View;

/** 取消：关闭分类对话框 */
class EditClassCancelListener implements View.OnClickListener {
    final SuppilerClassFragment fragment;
    final AlertDialog dialog;

    EditClassCancelListener(SuppilerClassFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Cancel button of the category dialog. It dismisses the dialog and calls nothing on the fragment,
 * so the typed name is discarded.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.AlertDialog;
import android.view.View;

/** 取消：关闭分类对话框 */
class NewClassCancelListener implements View.OnClickListener {
    final MarKetClassFragment fragment;
    final AlertDialog dialog;

    NewClassCancelListener(MarKetClassFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Confirm button of the delete dialog: asks the fragment to delete the captured category id, then
 * dismisses the dialog.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.AlertDialog;
import android.view.View;

/** 确认删除仍有商品的分类 */
class DeleteClassConfirmListener implements View.OnClickListener {
    final MarKetClassFragment fragment;
    final String classId;
    final AlertDialog dialog;

    DeleteClassConfirmListener(MarKetClassFragment fragment, String classId, AlertDialog dialog) {
        this.fragment = fragment;
        this.classId = classId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.deleteClass(classId);
        // Dismissal follows the delete call, so the dialog closes whatever deleteClass does.
        dialog.dismiss();
    }
}

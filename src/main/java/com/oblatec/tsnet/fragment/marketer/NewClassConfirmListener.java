/*
 * Confirm button of the new-category dialog. It checks the trimmed name, and when the name passes
 * it asks the fragment to save a new category and then closes the dialog.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** 新建分类：名称不为空且不超过10个字时保存 */
class NewClassConfirmListener implements View.OnClickListener {
    final MarKetClassFragment fragment;
    final EditText editText;
    final String sortCode;
    final AlertDialog dialog;

    NewClassConfirmListener(MarKetClassFragment fragment, EditText editText, String sortCode, AlertDialog dialog) {
        this.fragment = fragment;
        this.editText = editText;
        this.sortCode = sortCode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = editText.getText().toString().trim();
        // Length is counted after trimming, so a name of only spaces fails as empty and an
        // 11-character name fails as too long. The dialog stays open so the user can correct it.
        if (name.length() == 0 || name.length() > 10) {
            ToastUtils.show(fragment.getActivity(), "分类名称为1-10个字");
            return;
        }
        // Passes an empty id with mode "newClass", where the supplier edit dialog passes the
        // existing id with "editdata". The dialog is dismissed only after saveClass is called.
        fragment.saveClass("", name, "newClass", sortCode);
        dialog.dismiss();
    }
}

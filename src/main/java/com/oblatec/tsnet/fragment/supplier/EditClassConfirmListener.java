/*
 * Confirm button of the edit-category dialog. It checks the trimmed name and, if valid, saves it
 * under the existing classId with mode "editdata", then closes the dialog.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** 修改分类名称后保存 */
class EditClassConfirmListener implements View.OnClickListener {
    final SuppilerClassFragment fragment;
    final EditText editText;
    final String classId;
    final String sortCode;
    final AlertDialog dialog;

    EditClassConfirmListener(SuppilerClassFragment fragment, EditText editText, String classId, String sortCode, AlertDialog dialog) {
        this.fragment = fragment;
        this.editText = editText;
        this.classId = classId;
        this.sortCode = sortCode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = editText.getText().toString().trim();
        // Accepts 1 to 10 characters after trimming. For example, an 11-character name shows a
        // toast and leaves the dialog open for correction.
        if (name.length() == 0 || name.length() > 10) {
            ToastUtils.show(fragment.getActivity(), "分类名称为1-10个字");
            return;
        }
        fragment.saveClass(classId, name, "editdata", sortCode);
        // Dismiss runs only after saveClass, so a name that fails the check never closes the
        // dialog.
        dialog.dismiss();
    }
}

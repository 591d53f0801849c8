/*
 * Saves a category rename. When validation passes it sends the trimmed name for classId through
 * the fragment and closes the dialog; on failure the dialog stays open. Unlike the add dialog, it
 * leaves the editing flag as it is.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/** "OK" in the rename category dialog. */
class EditClassConfirmListener implements View.OnClickListener {
    final CommunityClassFragment fragment;
    final EditText nameEt;
    final String classId;
    final AlertDialog dialog;

    EditClassConfirmListener(CommunityClassFragment fragment, EditText nameEt, String classId, AlertDialog dialog) {
        this.fragment = fragment;
        this.nameEt = nameEt;
        this.classId = classId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (fragment.nameValidator.validate()) {
            fragment.updateClass(classId, nameEt.getText().toString().trim());
            dialog.dismiss();
        }
    }
}

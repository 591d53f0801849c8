/*
 * Confirms the new-category dialog. Only when the fragment's name validator passes does it add the
 * trimmed name, leave edit mode and close the dialog; otherwise the dialog stays open.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/** "OK" in the new category dialog. */
class AddClassConfirmListener implements View.OnClickListener {
    final CommunityClassFragment fragment;
    final EditText nameEt;
    final AlertDialog dialog;

    AddClassConfirmListener(CommunityClassFragment fragment, EditText nameEt, AlertDialog dialog) {
        this.fragment = fragment;
        this.nameEt = nameEt;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (fragment.nameValidator.validate()) {
            // Leading and trailing spaces are dropped before the name is added.
            fragment.addClass(nameEt.getText().toString().trim());
            fragment.editing = false;
            dialog.dismiss();
        }
    }
}

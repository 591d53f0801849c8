/*
 * Closes the rename-category dialog without saving anything and without changing the fragment's
 * editing flag.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.app.AlertDialog;
import android.view.View;

/** "Cancel" in the rename category dialog. */
class EditClassCancelListener implements View.OnClickListener {
    final CommunityClassFragment fragment;
    final AlertDialog dialog;

    EditClassCancelListener(CommunityClassFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

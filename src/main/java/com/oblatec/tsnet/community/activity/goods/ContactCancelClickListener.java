/*
 * Only dismisses the contact-the-seller dialog it was built with. The activity reference is kept
 * but not read here.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.app.AlertDialog;
import android.view.View;

/** "No" in the contact-the-seller dialog. */
class ContactCancelClickListener implements View.OnClickListener {
    final InformationProductdetailsActivity activity;
    final AlertDialog dialog;

    ContactCancelClickListener(InformationProductdetailsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Dismisses the dialog, then opens the phone dialer with the seller's number from the loaded
 * goods.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** "Yes" in the contact-the-seller dialog: dials the seller's phone. */
class ContactConfirmClickListener implements View.OnClickListener {
    final InformationProductdetailsActivity activity;
    final AlertDialog dialog;

    ContactConfirmClickListener(InformationProductdetailsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, so it is gone even when there is no number to dial.
        dialog.dismiss();
        String phone = activity.goods.getPhone();
        if (phone == null || phone.length() == 0) {
            ToastUtils.show(activity.mContext, "店主未留电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; the user still
        // has to press call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}

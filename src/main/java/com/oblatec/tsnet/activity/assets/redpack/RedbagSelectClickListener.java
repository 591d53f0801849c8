/*
 * Claims the red pack chosen in a dialog: the id is stored in redPacketId, claimRedpack is called
 * with it, and then the dialog closes.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.app.Dialog;
import android.view.View;

class RedbagSelectClickListener implements android.view.View.OnClickListener {
    final RedPacketsActivity activity;
    final String value;
    final Dialog dialog;

    RedbagSelectClickListener(RedPacketsActivity redPacketsActivity, String s, Dialog dialog1) {
        super();
        activity = redPacketsActivity;
        value = s;
        dialog = dialog1;

    }

    @Override
    public void onClick(View view) {
        // Storing the id first keeps redPacketId matching the claim that is about to start.
        activity.redPacketId = value;
        activity.claimRedpack(value);
        dialog.dismiss();
    }
}

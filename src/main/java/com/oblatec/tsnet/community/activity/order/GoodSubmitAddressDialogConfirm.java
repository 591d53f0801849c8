/*
 * Dialog confirm handler that opens ChooseAddressActivity from the order submission screen; the
 * result string passed by the dialog is not read.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Intent;

import com.oblatec.icqcore.widget.dialog.MyDialog;
import com.oblatec.tsnet.activity.user.ChooseAddressActivity;

class  GoodSubmitAddressDialogConfirm implements MyDialog.MyDialogOnClick {

    final GoodSubmitOrderActivity activity;

    GoodSubmitAddressDialogConfirm(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm(String result) {
        // The intent is built from the activity's mContext but started through the activity
        // itself, with no extras and no result request.
        Intent intent = new Intent(activity.mContext, ChooseAddressActivity.class);
        activity.startActivity(intent);
    }
}

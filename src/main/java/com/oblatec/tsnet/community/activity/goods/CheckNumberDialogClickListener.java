package com.oblatec.tsnet.community.activity.goods;

import com.oblatec.icqcore.widget.dialog.MyDialog;

/** The phone check dialog: authenticates the entered number as a virtual user. */
class CheckNumberDialogClickListener implements MyDialog.MyDialogOnClick {
    final InformationProductdetailsActivity activity;

    CheckNumberDialogClickListener(InformationProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm(String phone) {
        activity.authVirtualUser(phone);
        activity.checkNumberDialog.getDialog().dismiss();
    }
}

package com.oblatec.tsnet.community.activity.goods;

import com.oblatec.icqcore.widget.dialog.MyDialog;

/** The phone check dialog: authenticates the entered number as a virtual user. */
class CheckNumberDialogListener implements MyDialog.MyDialogOnClick {
    final BrandProductdetailsActivity activity;

    CheckNumberDialogListener(BrandProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm(String phone) {
        activity.checkVirtualUserAuth(phone);
        activity.checkNumberDialog.getDialog().dismiss();
    }
}

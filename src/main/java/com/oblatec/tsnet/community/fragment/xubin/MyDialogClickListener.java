package com.oblatec.tsnet.community.fragment.xubin;

import com.oblatec.icqcore.widget.dialog.MyDialog;

/** The phone check dialog: authenticates the entered number as a virtual user. */
class MyDialogClickListener implements MyDialog.MyDialogOnClick {
    final HomeShopGoodFragment fragment;

    MyDialogClickListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm(String phone) {
        fragment.requestVirtualAuth(phone);
        fragment.checkNumberDialog.getDialog().dismiss();
    }
}

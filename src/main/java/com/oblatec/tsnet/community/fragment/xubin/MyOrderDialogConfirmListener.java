package com.oblatec.tsnet.community.fragment.xubin;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.dialog.MyDialog;

class MyOrderDialogConfirmListener implements MyDialog.MyDialogOnClick {
    final CommunityMyAllOrderFragment fragment;

    MyOrderDialogConfirmListener(CommunityMyAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm(String confirmCode) {
        ToastUtils.show(fragment.context, "");
    }
}

/*
 * Callback for a MyDialog confirmation that cancels one order. The order id is fixed at
 * construction, and confirm ignores the code it receives and calls the fragment's cancelOrder with
 * that id.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import com.oblatec.icqcore.widget.dialog.MyDialog;

class MyOrderDialogConfirmListener implements MyDialog.MyDialogOnClick {
    final CommunityMyAllOrderFragment fragment;
    final String orderId;

    MyOrderDialogConfirmListener(CommunityMyAllOrderFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void confirm(String confirmCode) {
        fragment.cancelOrder(orderId);
    }
}

package com.oblatec.tsnet.community.fragment.xubin;

import android.widget.PopupWindow;

/** The cart popup closed: undim and show the cart bar again. */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final HomeShopGoodFragment fragment;

    PopupDismissListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.restoreCartViews();
    }
}

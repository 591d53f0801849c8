/*
 * Checkout in the cart popup. With nothing added, or with a negative cartTotal, it only shows a
 * toast; otherwise it closes the popup if it is showing and calls goToSubmitOrder.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** "Checkout" in the cart popup. */
class CartPopupClickListener implements View.OnClickListener {
    final HomeShopGoodFragment fragment;

    CartPopupClickListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getTotalBuyNumber() <= 0) {
            ToastUtils.show(fragment.context, "您还没有添加商品");
        } else if (fragment.cartTotal < 0) {
            ToastUtils.show(fragment.context, "商品未满起送价");
        } else {
            if (fragment.cartPopup != null && fragment.cartPopup.isShowing()) {
                fragment.cartPopup.dismiss();
            }
            fragment.goToSubmitOrder();
        }
    }
}

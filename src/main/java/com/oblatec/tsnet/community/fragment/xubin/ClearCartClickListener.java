/*
 * Clear button of the cart popup; all the clearing is done by the fragment's clearCart.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

/** "Clear" in the cart popup. */
class ClearCartClickListener implements View.OnClickListener {
    final HomeShopGoodFragment fragment;

    ClearCartClickListener(HomeShopGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.clearCart();
    }
}

/*
 * Forwards a tap on the cart popup's clear button to BrandProductdetailsActivity.clearCart; the
 * activity does all the work.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

/** "Clear" in the cart popup. */
class ClearCartClickListener implements View.OnClickListener {
    final BrandProductdetailsActivity activity;

    ClearCartClickListener(BrandProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearCart();
    }
}

/*
 * Confirm button of the spec popup. It reads the chosen count and checks it against the selected
 * spec's stock, which SpecDialogAdapter holds statically. It then adds that product to the cart
 * and closes the popup.
 */
package com.oblatec.tsnet.html;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.oblatec.tsnet.adapter.SpecDialogAdapter;

/** 规格弹窗的确定：按所选规格和数量加入购物车(立即购买时随后打开购物车) */
class BuyYesClickListener implements View.OnClickListener {
    final ProductdetailsWebView activity;
    final TextView storeText;
    final TextView countText;

    BuyYesClickListener(ProductdetailsWebView activity, TextView storeText, TextView countText) {
        this.activity = activity;
        this.storeText = storeText;
        this.countText = countText;
    }

    @Override
    public void onClick(View v) {
        int count = Integer.parseInt(countText.getText().toString());
        // Zero or negative stock is reported first. For example, with stock 5, a count of 6 or 0
        // gets the over-stock toast and a count of 1 to 5 proceeds.
        if (SpecDialogAdapter.getStoreCount2() <= 0) {
            Toast.makeText(activity, "库存不足", Toast.LENGTH_SHORT).show();
        } else if (count < 1 || count > SpecDialogAdapter.getStoreCount2()) {
            Toast.makeText(activity, "购买数量超出库存", Toast.LENGTH_SHORT).show();
        } else {
            activity.intShoppingcart(SpecDialogAdapter.getProductId2(), SpecDialogAdapter.getOrderId(), String.valueOf(count));
            // The popup closes only after intShoppingcart is called; it stays open when either
            // toast is shown.
            if (activity.popupwindow != null) {
                activity.popupwindow.dismiss();
            }
        }
    }
}

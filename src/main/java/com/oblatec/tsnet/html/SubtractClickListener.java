/*
 * Minus button for a product without specs. It lowers the shown count but never below 1, and
 * updates both icons.
 */
package com.oblatec.tsnet.html;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

/** 无规格商品的购买数量 [—]：最少为1 */
class SubtractClickListener implements View.OnClickListener {
    final ProductdetailsWebView activity;
    final Goods goods;
    final TextView countText;
    final ImageView subs;
    final ImageView adds;

    SubtractClickListener(ProductdetailsWebView activity, Goods goods, TextView countText, ImageView subs, ImageView adds) {
        this.activity = activity;
        this.goods = goods;
        this.countText = countText;
        this.subs = subs;
        this.adds = adds;
    }

    @Override
    public void onClick(View v) {
        // Stock is parsed before the count check, so a non-numeric stock throws even when the
        // count is already 1.
        int store = Integer.parseInt(goods.getPrices().get(0).getStoreCount());
        int count = Integer.parseInt(countText.getText().toString());
        if (count > 1) {
            count--;
            countText.setText(String.valueOf(count));
            // Example with stock 3: count 3 becomes 2, which is below stock, so the plus icon goes
            // back to img3.
            if (count < store) {
                adds.setImageResource(R.drawable.martfang_pd_dialog_img3);
            }
        }
        // At count 1 the press changes nothing and the minus icon is set to img2. Going from 2 to
        // 1 also sets img2.
        subs.setImageResource(count <= 1 ? R.drawable.martfang_pd_dialog_img2 : R.drawable.martfang_pd_dialog_img5);
    }
}

/*
 * Plus button for a product without specs. It raises the shown count while the count stays below
 * the stock of the first price entry, then swaps the plus and minus icons to match.
 */
package com.oblatec.tsnet.html;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

/** 无规格商品的购买数量 [+]：不超过库存 */
class AddClickListener implements View.OnClickListener {
    final ProductdetailsWebView activity;
    final TextView countText;
    final Goods goods;
    final ImageView subs;
    final ImageView adds;

    AddClickListener(ProductdetailsWebView activity, TextView countText, Goods goods, ImageView subs, ImageView adds) {
        this.activity = activity;
        this.countText = countText;
        this.goods = goods;
        this.subs = subs;
        this.adds = adds;
    }

    @Override
    public void onClick(View v) {
        // Both values are parsed from strings, so a non-numeric stock or count throws
        // NumberFormatException.
        int store = Integer.parseInt(goods.getPrices().get(0).getStoreCount());
        int count = Integer.parseInt(countText.getText().toString());
        if (count < store) {
            count++;
            countText.setText(String.valueOf(count));
            // Any increment leaves the count at 2 or more, so the minus icon is set to img5.
            subs.setImageResource(R.drawable.martfang_pd_dialog_img5);
        }
        // Example with stock 3: count 2 becomes 3 and the plus icon switches to img6. At count 3
        // nothing is incremented and img6 is set again.
        adds.setImageResource(count >= store ? R.drawable.martfang_pd_dialog_img6 : R.drawable.martfang_pd_dialog_img3);
    }
}

/*
 * Minus button of the product quantity picker. It lowers the count in add_tv3 by one and swaps the
 * minus and plus icons to match.
 */
package com.oblatec.tsnet.html;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.SpecDialogAdapter;

class ProductDetailsDecreaseListener implements View.OnClickListener {
    final TextView add_tv3;
    final ProductdetailsWebView productdetailsWebView;
    final ImageView less_iv3;
    final ImageView plus_iv3;

    ProductDetailsDecreaseListener(ProductdetailsWebView productdetailsWebView, TextView textView, ImageView imageView, ImageView imageView2) {
        this.productdetailsWebView = productdetailsWebView;
        this.add_tv3 = textView;
        this.less_iv3 = imageView;
        this.plus_iv3 = imageView2;
    }

    @Override
    public void onClick(View v) {
        // Both values must exceed 1. With a count of 3 and a store count of 5 the text becomes 2;
        // with a count of 1, or a store count of 1, only the minus icon is set to img2. The text
        // must hold an integer or parseInt throws.
        if (SpecDialogAdapter.getStoreCount2() > 1 && Integer.parseInt(this.add_tv3.getText().toString()) > 1) {
            this.less_iv3.setImageResource(R.drawable.martfang_pd_dialog_img5);
            // Resets both icons before the change; the img6 that the increase listener puts on
            // plus at the cap is replaced here.
            this.plus_iv3.setImageResource(R.drawable.martfang_pd_dialog_img3);
            this.add_tv3.setText((Integer.parseInt(this.add_tv3.getText().toString()) - 1) + "");
            // Reaching 1, for example from 2, gives minus img2, the same image set when no
            // decrement is possible.
            if (Integer.parseInt(this.add_tv3.getText().toString()) == 1) {
                this.less_iv3.setImageResource(R.drawable.martfang_pd_dialog_img2);
            }
        } else {
            this.less_iv3.setImageResource(R.drawable.martfang_pd_dialog_img2);
        }
    }
}

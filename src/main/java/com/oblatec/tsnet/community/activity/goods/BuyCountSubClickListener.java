/*
 * Lowers the buy popup's count by one, never below 1, and updates the - and + buttons.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** "-" in the buy popup: one less, not below 1. */
class BuyCountSubClickListener implements View.OnClickListener {
    final InformationProductdetailsActivity activity;
    final TextView storecount;
    final TextView num;
    final ImageView sub;
    final ImageView add;

    BuyCountSubClickListener(InformationProductdetailsActivity activity, TextView storecount, TextView num, ImageView sub, ImageView add) {
        this.activity = activity;
        this.storecount = storecount;
        this.num = num;
        this.sub = sub;
        this.add = add;
    }

    @Override
    public void onClick(View v) {
        int n = BuyCountAddClickListener.count(num, 1);
        if (n > 1) {
            num.setText(String.valueOf(n - 1));
        }
        // - stays enabled only while another step down is possible. Count 3 becomes 2 with - on;
        // count 2 becomes 1 with - off; count 1 stays 1 with - off. + is always re-enabled.
        sub.setEnabled(n - 1 > 1);
        add.setEnabled(true);
    }
}

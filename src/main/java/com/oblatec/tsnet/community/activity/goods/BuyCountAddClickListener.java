/*
 * Raises the buy popup's count by one while it is below the stock, and keeps the enabled states of
 * the + and - buttons in step.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** "+" in the buy popup: one more, not above the stock. */
class BuyCountAddClickListener implements View.OnClickListener {
    final InformationProductdetailsActivity activity;
    final TextView num;
    final TextView storecount;
    final ImageView sub;
    final ImageView add;

    BuyCountAddClickListener(InformationProductdetailsActivity activity, TextView num, TextView storecount, ImageView sub, ImageView add) {
        this.activity = activity;
        this.num = num;
        this.storecount = storecount;
        this.sub = sub;
        this.add = add;
    }

    /**
     * Parses a view's trimmed text as an int and returns fallback for empty or non-numeric text.
     * The other buy listeners use it as well.
     */
    static int count(TextView view, int fallback) {
        try {
            return Integer.parseInt(view.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public void onClick(View v) {
        int n = count(num, 1);
        int stock = count(storecount, 0);
        if (n < stock) {
            num.setText(String.valueOf(n + 1));
            sub.setEnabled(true);
        } else {
            ToastUtils.show(activity.mContext, "库存不足");
        }
        // Count 3 with stock 5 gives 4, and + stays enabled. Count 4 gives 5 and disables +, since
        // 5 < 5 fails.
        add.setEnabled(n + 1 < stock);
    }
}

/*
 * Reports a tap on the coupon list footer's go-to-order text to an ItemChildActionListener with
 * the holder's goToOrderTv view, the id go_to_order_tv and the captured position, and does nothing
 * when the listener is null.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildActionListener;

class GoToOrderClickListener implements View.OnClickListener {
    final ShopCouponAdapter.FooterViewHolder holder;
    final ItemChildActionListener listener;
    final int position;

    GoToOrderClickListener(ShopCouponAdapter.FooterViewHolder holder, ItemChildActionListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemChildAction(holder.goToOrderTv, R.id.go_to_order_tv, position);
        }
    }
}

/*
 * Reports a tap on a coupon row's get button to an ItemChildActionListener with the holder's
 * itemCouponGetTv view, the id item_coupon_get_tv and the captured position, and does nothing when
 * the listener is null; onItemChildAction takes the id before the position.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildActionListener;

class CouponGetClickListener implements View.OnClickListener {
    final ShopCouponAdapter.CouponViewHolder holder;
    final ItemChildActionListener listener;
    final int position;

    CouponGetClickListener(ShopCouponAdapter.CouponViewHolder holder, ItemChildActionListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemChildAction(holder.itemCouponGetTv, R.id.item_coupon_get_tv, position);
        }
    }
}

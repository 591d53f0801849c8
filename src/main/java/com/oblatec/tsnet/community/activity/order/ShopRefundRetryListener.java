package com.oblatec.tsnet.community.activity.order;

import android.view.View;

/** Retry on the error page: query the refund again. */
class ShopRefundRetryListener implements View.OnClickListener {
    final ShopRefundActivity activity;

    ShopRefundRetryListener(ShopRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.queryRefundOrders(activity.orderId, activity.productId);
    }
}

/*
 * Retries a failed order load by calling CommunityTakeDetailsActivity.loadOrderDetails with the
 * activity's current orderId.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

/** Retry on the error page: reload the order. */
class ErrorRetryClickListener implements View.OnClickListener {
    final CommunityTakeDetailsActivity activity;

    ErrorRetryClickListener(CommunityTakeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadOrderDetails(activity.orderId);
    }
}

/*
 * Click handler that runs the activity's refund check, reading orderId and productId from the
 * activity at click time rather than at construction.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

class  ConsultRefClick implements View.OnClickListener  {

    final ConsultRefActivity activity;

    ConsultRefClick(ConsultRefActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestRefundCheck(activity.orderId, activity.productId);
    }
}

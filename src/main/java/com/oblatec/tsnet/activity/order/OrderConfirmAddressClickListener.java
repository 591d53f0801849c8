/*
 * Starts SelectedAddressActivity for a result when the address area of the order-confirm screen is
 * clicked, so the chosen address can come back to OrderConfirmActivity.
 */
package com.oblatec.tsnet.activity.order;

import android.os.Bundle;
import android.view.View;

import com.oblatec.tsnet.activity.user.SelectedAddressActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

class OrderConfirmAddressClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    OrderConfirmAddressClickListener(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putBoolean("isClose", true);
        b.putBoolean("isEdit", false);
        // The bundle passes isClose true and isEdit false as extras, and the reply comes back to
        // the activity under request code 10.
        ActivityNavigator.startForResult(activity.mContext, SelectedAddressActivity.class, b, 10);
    }
}

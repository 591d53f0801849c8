/*
 * Opens SupplierConfirmOrderActivity for the order held by an OrderBottomItem, passing its id
 * under the "orderId" key. OrderBottomItem attaches this listener to the footer button when the
 * title check fails and the status code is "1002".
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.supplier.order.SupplierConfirmOrderActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

class BottomConfirmClickListener implements View.OnClickListener {
    /**
     * The order is read through this item when the button is tapped, not when the listener is
     * made.
     */
    final OrderBottomItem adapter;
    final Context context;

    BottomConfirmClickListener(OrderBottomItem item,Context c) {
        adapter = item;
        context = c;
    }

    @Override
    public void onClick(View v) {

        Bundle b = new Bundle();
        b.putString("orderId", adapter.order.getOrderId());
        ActivityNavigator.startActivity(context, SupplierConfirmOrderActivity.class, false, RunModel.X, b);
    }
}

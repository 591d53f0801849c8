/*
 * Handles the order-list button shown for status code "1002". It looks up the order at a fixed
 * position in SupplierOrderAdapter's list and opens SupplierConfirmOrderActivity with that order's
 * id under "orderId".
 */
package com.oblatec.tsnet.adapter.order2;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.supplier.order.SupplierConfirmOrderActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

class ConfirmClickListener implements View.OnClickListener {
    final SupplierOrderAdapter adapter2;
    final int position;

    ConfirmClickListener(SupplierOrderAdapter adapter, int j) {
        adapter2 = adapter;
        position = j;
    }

    @Override
    public void onClick(View v) {

        Bundle b = new Bundle();
        // The order is read by index at click time, so the position must still be valid in
        // adapter2.orders when the button is tapped.
        b.putString("orderId", adapter2.orders.get(position).getOrderId());
        ActivityNavigator.startActivity(adapter2.context, SupplierConfirmOrderActivity.class, false, RunModel.X, b);
    }
}

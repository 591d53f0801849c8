/*
 * Handles row clicks for SupplierOrderAdapter, opening SupplierConfirmOrderActivity with the
 * order's id and code under "orderId" and "orderCode". Unlike ConfirmClickListener, the values are
 * captured when the row is bound, so a click uses the order shown at bind time rather than
 * re-reading the list.
 */
package com.oblatec.tsnet.adapter.order2;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.supplier.order.SupplierConfirmOrderActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

class OrderDetailClickListener implements View.OnClickListener {
    final SupplierOrderAdapter adapter1;
    final String orderCode;
    final String orderId;

    OrderDetailClickListener(SupplierOrderAdapter adapter,String orderId,String orderCode) {
        adapter1 = adapter;
        this.orderId = orderId;
        this.orderCode = orderCode;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putString("orderId", orderId);
        extras.putString("orderCode", orderCode);
        ActivityNavigator.startActivity(adapter1.context, SupplierConfirmOrderActivity.class, false, RunModel.X, extras);
    }
}

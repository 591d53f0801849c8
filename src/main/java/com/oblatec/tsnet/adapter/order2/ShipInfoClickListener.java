/*
 * Handles SupplierOrderAdapter's button for orders outside the unpaid, "1002", "1008" and "1009"
 * cases, opening ShipInfoActivity with the order code under "orderCode". The order is looked up by
 * position when clicked, so the position must still index adapter3.orders then.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.supplier.order.ShipInfoActivity;

class ShipInfoClickListener implements View.OnClickListener {
    final SupplierOrderAdapter adapter3;
    final int position;

    ShipInfoClickListener(SupplierOrderAdapter adapter, int k) {
        adapter3 = adapter;
        position = k;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter3.context, ShipInfoActivity.class);
        System.out.println("orderCode"+adapter3.orders.get(position).getOrderCode());
        intent.putExtra("orderCode", adapter3.orders.get(position).getOrderCode());
        adapter3.context.startActivity(intent);
    }
}

/*
 * Opens ShipInfoActivity for an OrderBottomItem's order, passing its code under "orderCode".
 * OrderBottomItem attaches it when the order matches neither the unpaid title nor the codes
 * "1002", "1008" or "1009".
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.supplier.order.ShipInfoActivity;

class BottomShipClickListener implements View.OnClickListener {
    final OrderBottomItem adapter;
    final Context context;

    BottomShipClickListener(OrderBottomItem item,Context context) {
        adapter = item;
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(context, ShipInfoActivity.class);
        intent.putExtra("orderCode", adapter.order.getOrderCode());
        context.startActivity(intent);
    }
}

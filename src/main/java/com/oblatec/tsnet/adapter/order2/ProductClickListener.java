/*
 * Handles clicks on each product row built by ProductListAdapter. It opens
 * SupplierConfirmOrderActivity with the order id and code held by that adapter, so every product
 * row of one order leads to the same order screen.
 */
package com.oblatec.tsnet.adapter.order2;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.supplier.order.SupplierConfirmOrderActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

class ProductClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;

    ProductClickListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        Bundle extras = new Bundle();
        extras.putString("orderId", adapter.orderId);
        extras.putString("orderCode",adapter.orderCode);
        ActivityNavigator.startActivity(adapter.context, SupplierConfirmOrderActivity.class, false, RunModel.X, extras);
    }
}

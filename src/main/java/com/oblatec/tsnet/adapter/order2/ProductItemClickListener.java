/*
 * Opens SupplierConfirmOrderActivity for the order a ProductItem belongs to, passing its orderId
 * and orderCode as "orderId" and "orderCode" extras. The fields are read through the held item
 * when the row is tapped.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.supplier.order.SupplierConfirmOrderActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

class ProductItemClickListener implements View.OnClickListener {
    final ProductItem item;
    final Context context;

    ProductItemClickListener(ProductItem item,Context c) {
        this.item = item;
        this.context = c;
    }

    @Override
    public void onClick(View v) {

        Bundle extras = new Bundle();
        extras.putString("orderId", item.orderId);
        extras.putString("orderCode", item.orderCode);
        ActivityNavigator.startActivity(context, SupplierConfirmOrderActivity.class, false, RunModel.X, extras);
    }
}

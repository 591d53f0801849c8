/*
 * Opens the product detail page for one goods row. The goods is looked up by group and child
 * position when the row is tapped, not when it is bound. Its pid goes into a Bundle under the
 * "pid" key for ActivityNavigator to start ProductdetailsWebView.
 */
package com.oblatec.tsnet.adapter.base;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductdetailsWebView;

class ProductDetailClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;

    ProductDetailClickListener(OrderExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        // 点击产品，进去产品详情
        Bundle bundle = new Bundle();
        bundle.putString("pid", adapter.orders.get(this.groupPosition).getProducts().get(this.childPosition).getpId());
        ActivityNavigator.startActivity(adapter.context, ProductdetailsWebView.class, false, RunModel.X, bundle);
    }
}

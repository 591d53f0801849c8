/*
 * Opens the product detail web page for one product slot of a store row. StoreRecyclerAdapter
 * gives each slot its own listener, holding the row's product list and the slot index. onClick
 * reads the product id at that index and starts ProductdetailsWebView with it under "pid", or
 * shows a toast when the id is null or empty.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.html.ProductdetailsWebView;

import java.util.List;

class ProductClickListener implements View.OnClickListener {
    final StoreRecyclerAdapter adapter;
    final List products;
    final int position;

    ProductClickListener(StoreRecyclerAdapter adapter, List products, int position) {
        this.adapter = adapter;
        this.products = products;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // products and position are read when the view is tapped, so the id comes from the list as
        // it stands at that moment.
        if (((MarketGoodsSaleModle) products.get(position)).getMaketProductId() != null && !((MarketGoodsSaleModle) products.get(position)).getMaketProductId().equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("pid", ((MarketGoodsSaleModle) products.get(position)).getMaketProductId());
            ActivityNavigator.startActivity(adapter.context, ProductdetailsWebView.class, false, RunModel.X, bundle);

        } else {
            ToastUtils.show(adapter.context, "");
        }
    }
}

/*
 * Opens a store's products page when the shop area of a StoreRecyclerAdapter row is tapped. At
 * click time it reads the Marketerlist at its row index from the adapter's markets list. A
 * non-empty expand code goes to ProductsWebView as "uid" with type "supplier"; otherwise a short
 * toast appears.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductsWebView;

class ShopClickListener implements View.OnClickListener {
    final StoreRecyclerAdapter adapter;
    final int position;

    ShopClickListener(StoreRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.markets.get(position).getExpandCode() != null && !adapter.markets.get(position).getExpandCode().equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "supplier");
            bundle.putString("uid", adapter.markets.get(position).getExpandCode());
            ActivityNavigator.startActivity(adapter.context, ProductsWebView.class, false, RunModel.X, bundle);

        } else {
            Toast.makeText(adapter.context, "", Toast.LENGTH_SHORT).show();
        }
    }
}

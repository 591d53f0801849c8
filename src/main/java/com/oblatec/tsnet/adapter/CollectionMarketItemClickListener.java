/*
 * Opens ProductsWebView through ActivityNavigator for a tapped market row. Adapter type 1 puts
 * "marketer" and type 2 puts "supplier" in the bundle's type extra. Each also puts the row's SEQ
 * as uid, taken from goods at the position captured at bind time.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductsWebView;

class CollectionMarketItemClickListener implements View.OnClickListener {
    final CollectionMarketAdapter adapter;
    final int position;

    CollectionMarketItemClickListener(CollectionMarketAdapter items, int i) {
        adapter = items;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.type == 1) {
            // This means SEQ is null or empty. Such rows show a short toast and do not navigate.
            if (!(adapter.goods.get(position).getSEQ()!= null) || adapter.goods.get(position).getSEQ().equals("")) {
                Toast.makeText(adapter.context, "", Toast.LENGTH_SHORT).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "marketer");
                bundle.putString("uid", adapter.goods.get(position).getSEQ());
                ActivityNavigator.startActivity(adapter.context, ProductsWebView.class, false, RunModel.X, bundle);
            }
        } else if (adapter.type == 2) {
            // Same check and bundle as type 1; only the type string is different.
            if (!(adapter.goods.get(position).getSEQ()!= null) || adapter.goods.get(position).getSEQ().equals("")) {
                Toast.makeText(adapter.context, "", Toast.LENGTH_SHORT).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "supplier");
                bundle.putString("uid", adapter.goods.get(position).getSEQ());
                ActivityNavigator.startActivity(adapter.context, ProductsWebView.class, false, RunModel.X, bundle);
            }
        }
    }
}

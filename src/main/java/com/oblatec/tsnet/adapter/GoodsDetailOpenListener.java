/*
 * Opens ProductdetailsWebView for a tapped favorited goods row and puts the row's SEQ in the "pid"
 * extra. The row is read from CollectionGoodsRecyclerAdapter's goods list at the position captured
 * at bind time.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductdetailsWebView;

class GoodsDetailOpenListener implements View.OnClickListener {
    final CollectionGoodsRecyclerAdapter adapter;
    final int position;

    GoodsDetailOpenListener(CollectionGoodsRecyclerAdapter items, int i) {
        adapter = items;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // This means SEQ is null or empty. Such rows show a toast through ToastUtils and do not
        // navigate.
        if (!(adapter.goods.get(position).getSEQ()!= null) || adapter.goods.get(position).getSEQ().equals("")) {
            ToastUtils.show(adapter.context, "");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pid", adapter.goods.get(position).getSEQ());
            ActivityNavigator.startActivity(adapter.context, ProductdetailsWebView.class, false, RunModel.X, bundle);
        }
    }
}

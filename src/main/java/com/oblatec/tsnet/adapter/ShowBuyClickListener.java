/*
 * Opens the product detail web page for the product linked to one ShowList post. The post object
 * is captured when the row is bound, so no list lookup happens at click time. Its product id
 * travels under "pid", the same key ProductClickListener uses.
 */
package com.oblatec.tsnet.adapter;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.style.ShowList;
import com.oblatec.tsnet.html.ProductdetailsWebView;

class ShowBuyClickListener implements View.OnClickListener {
    final ShowOneShowAdapter adapter;
    final ShowList show;

    ShowBuyClickListener(ShowOneShowAdapter adapter, ShowList show) {
        this.adapter = adapter;
        this.show = show;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", show.getProductId());
        ActivityNavigator.startActivity(adapter.context, ProductdetailsWebView.class, false, RunModel.X, bundle);
    }
}

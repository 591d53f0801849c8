/*
 * Opens the product detail page for the tapped row, reading activity.goodsList at click time.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductdetailsWebView;

/** 分类频道商品：打开商品详情 */
class HomePageClassificationItemClickListener implements AdapterView.OnItemClickListener {
    final HomePageClassificationActivity activity;

    HomePageClassificationItemClickListener(HomePageClassificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The value stored under "pid" comes from getGoodsId here, while the goods-screen
        // listeners put getPid there.
        bundle.putString("pid", activity.goodsList.get(position).getGoodsId());
        ActivityNavigator.startActivity(activity, ProductdetailsWebView.class, false, RunModel.X, bundle);
    }
}

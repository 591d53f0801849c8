/*
 * Opens the product detail page for the tapped grid item, passing its pid. It reads
 * activity.goodsList at click time, so it sees the list as refreshed or extended.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.adapter.classification.GoodsAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductdetailsWebView;

/** 商品网格条目：打开商品详情 */
class ClassificationOfGoodsItemListener implements GoodsAdapter.OnGoodsItemListener {
    final ClassificationOfGoodsActivity activity;

    ClassificationOfGoodsItemListener(ClassificationOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside the current list are ignored.
        if (position < 0 || position >= activity.goodsList.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("pid", activity.goodsList.get(position).getPid());
        ActivityNavigator.startActivity(activity.mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }
}

/*
 * Opens the product detail page for the tapped row, passing that goods' pid under "pid". It reads
 * from the list given at construction, not the activity field, so that list must be the one the
 * adapter shows or positions point at other goods.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.html.ProductdetailsWebView;

import java.util.List;

/** 商品列表条目：打开商品详情 */
class ClassificationOfGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ClassificationOfGoodsActivity activity;
    final List<Goods> goodsList;

    ClassificationOfGoodsItemClickListener(ClassificationOfGoodsActivity activity, List<Goods> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Out-of-range positions, such as a footer row past the last item, are ignored instead of
        // throwing.
        if (position < 0 || position >= goodsList.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("pid", goodsList.get(position).getPid());
        ActivityNavigator.startActivity(activity.mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
    }
}

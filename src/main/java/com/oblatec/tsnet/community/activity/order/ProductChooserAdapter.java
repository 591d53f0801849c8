/*
 * Adapter for the product-chooser list: each product of an order becomes one row showing only its
 * title, and convert fills the row for the given item.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Context;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.util.List;

/** The order's products to choose the one to evaluate. */
class ProductChooserAdapter extends CommonAdapter<ComOrderList.OrderListBean.ProductListBean> {

    final CommunityTakeDetailsActivity activity;

    ProductChooserAdapter(CommunityTakeDetailsActivity activity, Context context, List<ComOrderList.OrderListBean.ProductListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ComOrderList.OrderListBean.ProductListBean item) {
        // The row's image view is hidden so only the product title shows; the chained call works
        // because setVisible returns the holder.
        holder.setVisible(R.id.imageView10, false)
                .setText2(R.id.textView8, item.getTitle());
    }
}

/*
 * List adapter showing one ProductListBean per row through the generic CommonAdapter, which hands
 * each row's view holder, position and bean to convert.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.content.Context;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.util.List;

class OrderProductAdapter extends CommonAdapter<ComOrderList.OrderListBean.ProductListBean> {
    final CommunityAllOrderFragment fragment;

    OrderProductAdapter(CommunityAllOrderFragment fragment, Context context, List<ComOrderList.OrderListBean.ProductListBean> productList, int layout) {
        super(context, productList, layout);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position,
                        ComOrderList.OrderListBean.ProductListBean productListBean) {
        // Each row hides imageView10 and fills textView8 with the product title, so only the title
        // is visible; each setter returns the holder, which allows the chained call.
        viewHolder.setVisible(R.id.imageView10, false)
                .setText2(R.id.textView8, productListBean.getTitle());
    }
}

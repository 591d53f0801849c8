/*
 * Fills the product rows of an order detail list through the BaseListAdapter convert callback,
 * showing image, title, attribute and quantity.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrderDetail;

import java.util.List;

public class ProductDetailAdapter extends BaseListAdapter {
    public ProductDetailAdapter(Context c, int layoutId, List datas) {
        super(c, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // Every element of datas must be a SupplierOrderDetail.ProListBean; any other type throws
        // ClassCastException here.
        SupplierOrderDetail.ProListBean product = (SupplierOrderDetail.ProListBean) item;
        // The image address is ApiUrls.fileBaseUrl followed by the product's photo path, joined
        // with no separator added.
        holder.setImageUrl(R.id.sdv_goods_image,
                ApiUrls.fileBaseUrl + product.getPhontPath(),
                "", "");
        holder.setText(R.id.tv_goods_name, product.getTitle());
        holder.setText(R.id.tv_goods_attribute, product.getProperty());
        holder.setText(R.id.tv_goods_num, "数量：" + product.getBuyNum());
    }
}

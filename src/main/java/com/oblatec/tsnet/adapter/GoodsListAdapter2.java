/*
 * Binds Goods items into product rows: image, title, price, sales and a location line.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

/**
 * 商品
 */
public class GoodsListAdapter2 extends BaseListAdapter {
    public GoodsListAdapter2(Context context, int itemLayoutResId, List mDatas) {
        super(context, itemLayoutResId, mDatas);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item, int position) {
        Goods goods = (Goods)item;

            // Transport type "1001" shows only the city. Any other type puts the fare before the
            // city with two spaces, e.g. fare 5 and city X give "5  X". The "" + concatenation
            // turns a null into the text "null".
            if(goods.getTransportType().equals("1001")){
                viewHolder.setText(R.id.classification_goods_list_tx2,""+goods.getCity());
            }else {
                viewHolder.setText(R.id.classification_goods_list_tx2,""+goods.getFare()+"  "+goods.getCity());
            }
        // The "" + concatenation turns a null image path into the string "null" rather than
        // passing null.
        viewHolder.setImageUrl(R.id.classification_goods_list_img, goods.getProductImage()+"", "", "");
        viewHolder.setText(R.id.classification_goods_list_tx, goods.getTitle());
        viewHolder.setText(R.id.classification_goods_list_tx3, goods.getTsPrice());
        viewHolder.setText(R.id.classification_goods_list_tx4, goods.getSales());

    }

}

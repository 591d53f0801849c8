/*
 * Binds each Goods item to a row, showing its title and loading its product image through the
 * ViewHolder's setImageUrl.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

/**
 * 商品适配器
 */
public class GoodsAdapter2 extends BaseListAdapter {
    public GoodsAdapter2(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, Object bean, int position) {
        Goods gooddata = (Goods) bean;
        holder.setText(R.id.classifition_item_tx, gooddata.getTitle());
        // Appending "" turns a null image path into the text "null" instead of passing null.
        holder.setImageUrl(R.id.classifition_item_img, gooddata.getProductImage() + "", "", "");
    }
}

/*
 * Fills one list row per Goods item with a thumbnail, a title and a price. Every element of the
 * list handed to the constructor must be a Goods, or the cast in convert fails.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.List;

public class GoodsAdapter extends BaseListAdapter {
    public GoodsAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object dataItem, int position) {
        Goods show = (Goods) dataItem;
        // The small-image value is appended straight to fileBaseUrl, so it has to be a path
        // relative to that base.
        holder.setImageUrl(R.id.sy_show_pur_img, ApiUrls.fileBaseUrl + show.getSmallImg(), "", "");
        holder.setText(R.id.sy_show_pur_tx, show.getTitle());//标题
        holder.setText(R.id.sy_show_pur_tx2, show.getTsPrice());//价格
    }
}

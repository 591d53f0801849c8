/*
 * Binds each UserData row in the order item list to three text views: the title, the quantity
 * prefixed with ×, and the price prefixed with ￥.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Context;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.community.UserData;

import java.util.List;

class  GoodSubmitUserDataAdapter extends CommonAdapter<UserData> {

    final GoodSubmitOrderActivity activity;

    GoodSubmitUserDataAdapter(GoodSubmitOrderActivity activity, Context context, List<UserData> datas, int layoutId) {
        super(context, datas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, UserData item) {
        // Calls are chained on setText2's return value; for example, buyNumber 2 and buyPrice 9.9
        // show as ×2 and ￥9.9.
        holder.setText2(R.id.sub_order_name, item.getTitle())
                .setText2(R.id.sub_order_count, "×" + item.getBuyNumber())
                .setText2(R.id.sub_order_price, "￥" + item.getBuyPrice());
    }
}

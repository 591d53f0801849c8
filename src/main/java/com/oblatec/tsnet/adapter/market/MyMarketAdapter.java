/*
 * Fills each shop-menu row through the base list adapter's convert hook, using the model's text as
 * the label and the value of getImgUrl as the image resource.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;

import java.util.List;

/**
 * Description: 我的商铺
 */

public class MyMarketAdapter extends BaseListAdapter {
    public MyMarketAdapter(Context context, int layoutId, List data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, Object object, int position) {
        // Every data item must be a MyMarKetModel, or this cast fails.
        MyMarKetModel item = (MyMarKetModel) object;
        holder.setText(R.id.tv_my_jsfs, item.getmText());
        holder.setImageResource(R.id.iv_my_jsf, item.getImgUrl());

    }
}

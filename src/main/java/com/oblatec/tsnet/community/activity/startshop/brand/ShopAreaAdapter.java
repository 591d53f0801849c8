/*
 * Fills a list of Business rows for ShopAreaActivity, showing each item's name in textView8. Each
 * row gets a listener that reports the row's list position back to the activity.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.content.Context;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.community.Business;

import java.util.List;

class ShopAreaAdapter extends CommonAdapter<Business> {

    final ShopAreaActivity activity;

    ShopAreaAdapter(ShopAreaActivity activity, Context context, List<Business> items, int layoutId) {
        super(context, items, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, Business item) {
        holder.setText2(R.id.textView8, item.getName());
        // A fresh listener is set every time a row is bound, including recycled rows. It looks up
        // the position at click time instead of using this position argument.
        holder.getConvertView().setOnClickListener(new ShopAreaItemClickListener(this));
    }
}

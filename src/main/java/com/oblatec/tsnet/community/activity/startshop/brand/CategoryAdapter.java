/*
 * Adapts a list of EightCategory items to rows of the given layout, showing each item's
 * description in one text view; CommonAdapter builds the holder and calls convert once per visible
 * position.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.content.Context;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

class CategoryAdapter extends CommonAdapter<EightCategory> {
    final ManageCategoryActivity activity;
    CategoryAdapter(ManageCategoryActivity activity,Context context, List<EightCategory> datas, int layoutId) {
        super(context, datas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, EightCategory s) {
        // Concatenating with an empty string turns a null description into the text "null" instead
        // of throwing.
        holder.setText2(R.id.my_set_adresschoose_textview, "" + s.getDescript());
    }
}

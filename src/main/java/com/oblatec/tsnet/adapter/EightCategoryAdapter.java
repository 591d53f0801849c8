/*
 * Shows each EightCategory's description as the only text of its row. Every list element is cast
 * to EightCategory, so the list must hold only that type.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.community.EightCategory;

import java.util.List;

public class EightCategoryAdapter extends BaseListAdapter {
    public EightCategoryAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        EightCategory eightCategory = (EightCategory) data;
        holder.setText(R.id.release_class_item2_tx,eightCategory.getDescript());
    }
}

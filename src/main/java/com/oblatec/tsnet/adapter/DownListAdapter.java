/*
 * Shows a list of plain strings, one per row, in the down_list_item_tx view of the given item
 * layout.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

import java.util.List;

/**
 * 下拉列表
 */

public class DownListAdapter  extends BaseListAdapter {
    int index;
    public DownListAdapter(Context context, int itemLayoutResId, List mDatas) {
        super(context, itemLayoutResId, mDatas);

     }

    @Override
    public void convert(ViewHolder viewHolder, Object item, int position) {
       // Every item must be a String, or this cast throws.
       String item1 = (String)item;


        viewHolder.setText(R.id.down_list_item_tx,item1);






    }

}

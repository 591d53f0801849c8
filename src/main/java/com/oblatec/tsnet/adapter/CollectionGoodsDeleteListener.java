/*
 * Sends a tap on a list row's delete icon to the adapter's deleteListener. It passes the row's
 * convert view, the position captured at bind time and the icon's view id, so one shared callback
 * can tell which row and which child fired.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

class CollectionGoodsDeleteListener implements View.OnClickListener {
    final CollectionGoodsAdapter adapter;
    final ViewHolder holder;
    final int position;

    CollectionGoodsDeleteListener(CollectionGoodsAdapter items, ViewHolder viewHolder, int i) {
        adapter = items;
        holder = viewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteListener.onItemChildClick(holder.getConvertView(), position, holder.getView(R.id.mf_favo_item1_delet).getId());
    }
}

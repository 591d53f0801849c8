/*
 * Sends a tap on a grid cell's delete icon to the adapter's deleteListener. It passes the cell's
 * convert view, the position captured at bind time and the icon's view id, so the shared callback
 * knows which cell and which child fired.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

class CollectionGoodsGridDeleteListener implements View.OnClickListener {
    final CollectionGoodsGridAdapter adapter;
    final ViewHolder holder;
    final int position;

    CollectionGoodsGridDeleteListener(CollectionGoodsGridAdapter items, ViewHolder viewHolder, int i) {
        adapter = items;
        holder = viewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteListener.onItemChildClick(holder.getConvertView(), position, holder.getView(R.id.mf_favo_item2_delet).getId());
    }
}

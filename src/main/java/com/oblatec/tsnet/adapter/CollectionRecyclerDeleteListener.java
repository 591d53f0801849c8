/*
 * Sends a tap on a favorited goods row's delete icon to the adapter's deleteListener. It passes
 * the holder's itemView, the bound position and the delete button's id, so the shared callback can
 * tell which row and which child fired.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

class CollectionRecyclerDeleteListener implements View.OnClickListener {
    final CollectionGoodsRecyclerAdapter adapter;
    final CollectionGoodsRecyclerAdapter.GoodsViewHolder holder;
    final int position;

    CollectionRecyclerDeleteListener(CollectionGoodsRecyclerAdapter items, CollectionGoodsRecyclerAdapter.GoodsViewHolder goodsViewHolder, int i) {
        adapter = items;
        holder = goodsViewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteListener.onItemChildClick(holder.itemView, position, holder.deleteButton.getId());
    }
}

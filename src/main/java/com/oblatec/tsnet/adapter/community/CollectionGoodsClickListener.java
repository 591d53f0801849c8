/*
 * Forwards a click on the delete icon to the adapter's listener, passing the row's item view, the
 * position captured at bind time and the delete button's id. The id lets one callback tell which
 * child of the row was clicked.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

class CollectionGoodsClickListener implements View.OnClickListener {

    final CollectionGoodsAdapter adapter;
    final CollectionGoodsAdapter.CollectionGoodsViewHolder holder;
    final int position;

    CollectionGoodsClickListener(CollectionGoodsAdapter adapter, CollectionGoodsAdapter.CollectionGoodsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(holder.itemView, position, holder.deleteButton.getId());
    }
}

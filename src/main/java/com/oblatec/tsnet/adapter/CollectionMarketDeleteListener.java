/*
 * Sends a tap on a market row's delete icon to the adapter's deleteListener. It passes the row's
 * itemView, the position captured at bind time and the delete button's id, so the shared callback
 * can identify the row and the child.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

class CollectionMarketDeleteListener implements View.OnClickListener {
    final CollectionMarketAdapter adapter;
    final CollectionMarketAdapter.MarketViewHolder holder;
    final int position;

    CollectionMarketDeleteListener(CollectionMarketAdapter items, CollectionMarketAdapter.MarketViewHolder marketViewHolder, int i) {
        adapter = items;
        holder = marketViewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteListener.onItemChildClick(holder.itemView, position, holder.deleteButton.getId());
    }
}

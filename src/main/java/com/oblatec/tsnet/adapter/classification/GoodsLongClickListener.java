package com.oblatec.tsnet.adapter.classification;

import android.view.View;

/**
 * Forwards a long press to the adapter's OnGoodsItemListener with the row view and the position
 * fixed at bind time.
 */
class GoodsLongClickListener implements View.OnLongClickListener {
    final GoodsAdapter adapter;
    final GoodsAdapter.GoodsViewHolder holder;
    final int position;

    GoodsLongClickListener(GoodsAdapter adapter, GoodsAdapter.GoodsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.listener.onItemLongClick(holder.itemView, position);
        // Returning true marks the long press as handled, so no click follows it.
        return true;
    }
}

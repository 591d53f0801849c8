/*
 * Forwards a row tap to the adapter's OnGoodsItemListener with the row view and the position fixed
 * when the row was bound; the adapter's listener must already be set.
 */
package com.oblatec.tsnet.adapter.classification;

import android.view.View;

class GoodsClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    final GoodsAdapter.GoodsViewHolder holder;
    final int position;

    GoodsClickListener(GoodsAdapter adapter, GoodsAdapter.GoodsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.listener.onItemClick(holder.itemView , position);
    }
}

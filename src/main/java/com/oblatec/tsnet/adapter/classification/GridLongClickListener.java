/*
 * Forwards a long press to the adapter's OnGridItemListener with the position read at press time
 * through getAdapterPosition.
 */
package com.oblatec.tsnet.adapter.classification;

import android.view.View;

class GridLongClickListener implements View.OnLongClickListener {
    final GridAdapter  adapter;
    final GridAdapter.GridViewHolder holder;
    GridLongClickListener(GridAdapter  adapter, GridAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemLongClick(holder.itemView, position);
        // Returning false leaves the long press unhandled, so the view can also deliver a click
        // when the finger lifts, firing onItemClick after onItemLongClick.
        return false;
    }
}

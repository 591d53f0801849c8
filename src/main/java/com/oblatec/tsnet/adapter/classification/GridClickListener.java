/*
 * Forwards a cell tap to the adapter's OnGridItemListener, reading the position at tap time with
 * getAdapterPosition, so it follows moves made since the bind but can be RecyclerView.NO_POSITION
 * (-1).
 */
package com.oblatec.tsnet.adapter.classification;

import android.view.View;

class GridClickListener implements View.OnClickListener {
    final GridAdapter adapter;
    final GridAdapter.GridViewHolder holder;

    GridClickListener(GridAdapter adapter, GridAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(holder.itemView, position);
    }
}

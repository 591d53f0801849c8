/*
 * Relays change notifications from a wrapped adapter to the header/footer adapter of a
 * CustomRecyclerView, shifting each position by the current header count so inner item positions
 * line up with the outer list.
 */
package com.oblatec.tsnet.widget;

import android.support.v7.widget.RecyclerView;

class CustomRecyclerObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Holds the view whose header count and outer adapter every callback reads.
     */
    final CustomRecyclerView recyclerView;

    CustomRecyclerObserver(CustomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        // A full refresh carries no position, so no header offset is needed.
        recyclerView.headerFooterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Offset example: with 2 headers, a change at inner position 3 is reported at outer
        // position 5; the header count is read at each call, so it follows headers added later.
        recyclerView.headerFooterAdapter.notifyItemRangeChanged(recyclerView.getHeaderViewCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        recyclerView.headerFooterAdapter.notifyItemRangeChanged(recyclerView.getHeaderViewCount() + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.headerFooterAdapter.notifyItemRangeInserted(recyclerView.getHeaderViewCount() + positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        recyclerView.headerFooterAdapter.notifyItemMoved(recyclerView.getHeaderViewCount() + fromPosition, recyclerView.getHeaderViewCount() + toPosition);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.headerFooterAdapter.notifyItemRangeRemoved(recyclerView.getHeaderViewCount() + positionStart, itemCount);
    }
}

/*
 * Forwards a tap to the OffShelfGoodsAdapter's item-child listener with the tapped view, the row
 * position and the view id fixed when the listener was made, so one class serves every button in a
 * row.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

class OffShelfClickListener implements View.OnClickListener {
    final OffShelfGoodsAdapter adapter;
    final int position;
    final int viewId;

    OffShelfClickListener(OffShelfGoodsAdapter adapter, int position, int id) {
        this.adapter = adapter;
        this.position = position;
        this.viewId = id;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(v,position,viewId);
    }
}

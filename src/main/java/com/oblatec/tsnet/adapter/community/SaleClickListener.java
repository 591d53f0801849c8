/*
 * Forwards a tap to the SaleGoodsAdapter's item-child listener with the tapped view, the row
 * position and the view id captured at bind time; the listener is called without a null check.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

class SaleClickListener implements View.OnClickListener {
    final SaleGoodsAdapter adapter;
    final int position;
    final int viewId;

    SaleClickListener(SaleGoodsAdapter adapter, int position, int id) {
        this.adapter = adapter;
        this.position = position;
        this.viewId = id;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(v, position, viewId);
    }
}

/*
 * Reports a tap on a goods row's add button to the adapter's child-click listener, passing the
 * row's convert view, the position captured when the row was bound and the fixed add-button id.
 */
package com.oblatec.tsnet.adapter.market;

import android.view.View;

import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

class AddGoodsClickListener implements View.OnClickListener {
        final AddGoodsAdapter adapter;
    final ViewHolder viewHolder;
    final int position;

    AddGoodsClickListener(AddGoodsAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.viewHolder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(viewHolder.getConvertView(), position, R.id.btn_add_market);
    }
}

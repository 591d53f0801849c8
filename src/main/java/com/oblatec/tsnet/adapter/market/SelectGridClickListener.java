/*
 * Forwards a tap on a grid cell to the grid adapter's listener with the cell view and position,
 * using the cell layout's resource id in place of a view id.
 */
package com.oblatec.tsnet.adapter.market;

import android.view.View;

import com.oblatec.tsnet.R;

class SelectGridClickListener implements View.OnClickListener {
    final SelectGridAdapter adapter;
    final View view;
    final int position;

    SelectGridClickListener(SelectGridAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(view, position, R.layout.item_add_good_grid);
    }
}

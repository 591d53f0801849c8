/*
 * Relays a click on a child view of a RowAdapter row to the adapter's listener.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;

class RowClickListener2 implements View.OnClickListener {

    final RowAdapter adapter;
    final View view;
    final int position;

    RowClickListener2(RowAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row view and position come from construction; the clicked view supplies only its id.
        adapter.listener.onChildClick(view, position, v.getId());
    }
}

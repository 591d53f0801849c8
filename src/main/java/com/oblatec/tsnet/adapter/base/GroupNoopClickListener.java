/*
 * Empty click listener attached to group rows, so a tap on the row changes no adapter state.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;

class GroupNoopClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;

    GroupNoopClickListener(OrderExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}

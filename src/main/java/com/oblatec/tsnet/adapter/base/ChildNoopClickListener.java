/*
 * Empty click listener, so a tap on a child row changes no adapter state.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;

class ChildNoopClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;

    ChildNoopClickListener(OrderExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}

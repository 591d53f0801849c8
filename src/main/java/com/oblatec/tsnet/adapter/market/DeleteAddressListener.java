/*
 * Forwards a tap on an address row's delete area to the adapter's child-click listener, passing
 * the row view, position and view id exactly as they were given when the row was bound.
 */
package com.oblatec.tsnet.adapter.market;

import android.view.View;

class DeleteAddressListener implements View.OnClickListener {
    final UserAddressListAdapter adapter;
    final View view;
    final int position;
    final int viewId;

    DeleteAddressListener(UserAddressListAdapter adapter, View view, int position, int viewId) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(view, position, viewId);
    }
}

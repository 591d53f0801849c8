/*
 * Forwards a click on a whole product row to the adapter's item listener with the captured
 * position. It does nothing while setItemClickListener has not been called.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

class ComOrderItemClickListener implements View.OnClickListener {

    final ComOrderAdapter adapter;
    final int position;

    ComOrderItemClickListener(ComOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}

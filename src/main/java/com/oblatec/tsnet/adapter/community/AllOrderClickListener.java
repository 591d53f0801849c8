/*
 * Click handler for one all-orders row: it reports the tap to the adapter's listener, tagged with
 * the row layout id and the position captured when the handler was built.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

/**
 * 全部订单列表项键
 */
class AllOrderClickListener implements View.OnClickListener {
    final AllOrderComAdapter adapter;
    final int position;

    AllOrderClickListener(AllOrderComAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCountChanged(R.id.all_order_com_ll, position);
    }
}

/*
 * Forwards a click on the refund label to the adapter's refund listener, passing the captured
 * position and the label's view id. The null check makes the click a no-op until
 * setRefundClickListener is called.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class ComOrderRefundClickListener implements View.OnClickListener {

    final ComOrderAdapter adapter;
    final int position;

    ComOrderRefundClickListener(ComOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.refundClickListener != null) {
            adapter.refundClickListener.onItemChildClick(position, R.id.com_order_item_ref_tv);
        }
    }
}

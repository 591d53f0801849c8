/*
 * Bridges ComOrderAdapter's refund callback to the order adapter's listener. It reports the
 * com_order_item_ref_tv id together with the product position passed in.
 */
package com.oblatec.tsnet.adapter.community;

import com.oblatec.tsnet.R;

class RefundItemChildClickListener implements ComOrderAdapter.OnItemChildClickListener {

    final AllOrderComAdapter adapter;

    RefundItemChildClickListener(AllOrderComAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(int position, int viewId) {
        adapter.listener.onCountChanged(R.id.com_order_item_ref_tv, position);
    }
}

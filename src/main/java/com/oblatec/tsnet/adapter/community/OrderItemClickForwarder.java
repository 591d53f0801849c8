/*
 * Bridges ComOrderAdapter's item-click callback to the order adapter's listener. It reports id 0
 * with the outer order position captured at construction, not the product position it receives.
 */
package com.oblatec.tsnet.adapter.community;

class OrderItemClickForwarder implements ComOrderAdapter.OnItemClickListener {

    final AllOrderComAdapter adapter;
    final int position;

    OrderItemClickForwarder(AllOrderComAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(int orderPosition) {
        adapter.listener.onCountChanged(0, position);
    }
}

/*
 * Forwards a click to the delisted-goods adapter's listener, passing the clicked view, the
 * position captured at bind time and the view id chosen by bindViewHolder.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

class ShopGoodsOffClickListener implements View.OnClickListener {

    final ShopGoodsOffAdapter adapter;
    final int position;
    final int id;

    ShopGoodsOffClickListener(ShopGoodsOffAdapter adapter, int position, int id) {
        this.adapter = adapter;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(v, position, id);
    }
}

/*
 * Forwards a tap on a market goods row's share control to the adapter's child-click listener.
 */
package com.oblatec.tsnet.adapter.market;

import android.view.View;

import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

class ShareGoodsClickListener implements View.OnClickListener {
    final MarketGoodsAdapter adapter;
    final ViewHolder holder;
    final int position;

    ShareGoodsClickListener(MarketGoodsAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The share view's id is looked up through the row holder at click time and sent with the
        // position captured at bind time.
        int id = holder.getView(R.id.tv_market_goods_share).getId();
        adapter.listener.onItemChildClick(holder.getConvertView(), position, id);

    }
}

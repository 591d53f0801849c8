package com.oblatec.tsnet.adapter;

import android.view.View;

class MarketGoodsQrcodeListener implements View.OnClickListener {
    final MarketGoodsAdapter adapter;
    final int position;
    final MarketGoodsAdapter.MarketGoodsViewHolder holder;

    MarketGoodsQrcodeListener(MarketGoodsAdapter adapter, int position, MarketGoodsAdapter.MarketGoodsViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemChildClick(view,position,holder.qrcodeButton.getId());
    }
}

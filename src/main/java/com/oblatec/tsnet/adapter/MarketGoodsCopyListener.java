package com.oblatec.tsnet.adapter;

import android.view.View;

class MarketGoodsCopyListener implements View.OnClickListener {
    final MarketGoodsAdapter adapter;
    final int position;
    final MarketGoodsAdapter.MarketGoodsViewHolder holder;

    MarketGoodsCopyListener(MarketGoodsAdapter adapter, int position, MarketGoodsAdapter.MarketGoodsViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemChildClick(view,position,holder.copyButton.getId());
    }
}

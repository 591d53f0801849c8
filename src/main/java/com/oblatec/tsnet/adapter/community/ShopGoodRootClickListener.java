/*
 * Reports a tap anywhere on a ShopGoodRightAdapter row to the adapter's child click listener,
 * using R.id.root_rl as the resource id and the row's itemView as the view, so the listener can
 * tell it apart from plus and minus presses.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class ShopGoodRootClickListener implements View.OnClickListener {
    final ShopGoodRightAdapter adapter;
    final ShopGoodRightAdapter.ShopGoodRightViewHolder holder;
    final int position;

    ShopGoodRootClickListener(ShopGoodRightAdapter adapter, ShopGoodRightAdapter.ShopGoodRightViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.childClickListener.onItemChildClick(R.id.root_rl, holder.itemView, position);
    }
}

/*
 * Click handler for the add button of one ListPopupGoodAdapter row; it passes the row position,
 * the holder's add image view and the add button's resource id to the adapter's item click
 * listener.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class ListPopupGoodAddClickListener implements View.OnClickListener {
    final ListPopupGoodAdapter adapter;
    final ListPopupGoodAdapter.ViewHolder holder;
    final int position;

    ListPopupGoodAddClickListener(ListPopupGoodAdapter adapter, ListPopupGoodAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The resource id is what lets the shared item click listener tell this add press from the
        // delete press on the same row.
        adapter.itemClickListener.onItemClick(position, holder.homeShopGoodRightAddIv, R.id.home_shop_good_right_add_iv);
    }
}

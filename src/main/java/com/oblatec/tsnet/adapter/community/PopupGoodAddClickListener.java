/*
 * Click handler for the add button of one PopupGoodAdapter row; it hands the row position, the
 * holder's add image view and the add resource id to the adapter's item click listener.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class PopupGoodAddClickListener implements View.OnClickListener {
    final PopupGoodAdapter adapter;
    final PopupGoodAdapter.PopupGoodViewHolder holder;
    final int position;

    PopupGoodAddClickListener(PopupGoodAdapter adapter, PopupGoodAdapter.PopupGoodViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The resource id separates this add press from the delete press, which uses the same
        // listener.
        adapter.itemClickListener.onItemClick(position, holder.homeShopGoodRightAddIv, R.id.home_shop_good_right_add_iv);
    }
}

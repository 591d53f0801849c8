/*
 * Click handler for the delete button of one PopupGoodAdapter row; it hands the row position, the
 * holder's delete image view and the delete resource id to the adapter's item click listener.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class PopupGoodDeleteClickListener implements View.OnClickListener {
    final PopupGoodAdapter adapter;
    final PopupGoodAdapter.PopupGoodViewHolder holder;
    final int position;

    PopupGoodDeleteClickListener(PopupGoodAdapter adapter, PopupGoodAdapter.PopupGoodViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passing the delete image view lets the listener work with the exact control that was
        // pressed.
        adapter.itemClickListener.onItemClick(position, holder.homeShopGoodRightDeleteIv, R.id.home_shop_good_right_delete_iv);
    }
}

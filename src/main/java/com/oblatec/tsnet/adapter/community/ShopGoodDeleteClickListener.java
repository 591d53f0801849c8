/*
 * Forwards a press on a ShopGoodRightAdapter row's minus button to the adapter's child click
 * listener with the delete resource id, the delete image and the row position; unlike the plus
 * button it does no stock check.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class ShopGoodDeleteClickListener implements View.OnClickListener {
    final ShopGoodRightAdapter adapter;
    final ShopGoodRightAdapter.ShopGoodRightViewHolder holder;
    final int position;

    ShopGoodDeleteClickListener(ShopGoodRightAdapter adapter, ShopGoodRightAdapter.ShopGoodRightViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.childClickListener.onItemChildClick(R.id.home_shop_good_right_delete_iv, holder.deleteImage, position);
    }
}

/*
 * Guards the plus button of a ShopGoodRightAdapter row: the click reaches the adapter's child
 * click listener only while the item has stock and that stock exceeds the count already chosen;
 * otherwise a toast is shown.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;

class ShopGoodAddClickListener implements View.OnClickListener {
    final ShopGoodRightAdapter adapter;
    final int position;
    final ShopGoodRightAdapter.ShopGoodRightViewHolder holder;

    ShopGoodAddClickListener(ShopGoodRightAdapter adapter, int position, ShopGoodRightAdapter.ShopGoodRightViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Example: stock 5 with buy number 4 forwards the click; buy number 5, or stock 0, shows
        // the toast.
        if (adapter.goods.get(position).getSTORE_COUNT() != 0 && adapter.goods.get(position).getSTORE_COUNT() > adapter.goods.get(position).getBuyNumber()) {
            adapter.childClickListener.onItemChildClick(R.id.home_shop_good_right_add_iv, holder.addImage, position);
        } else {
            ToastUtils.show(adapter.context, "");
        }
    }
}

/*
 * Forwards a click on a store row's fourth button to the adapter's ItemChildClickListener, passing
 * the row's whole itemView, the position captured at bind time and the fourth button's id as the
 * action key.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

class ShopManageFourthButtonListener implements View.OnClickListener {
    final ShopManageAdapter adapter;
    final ShopManageAdapter.ShopManageViewHolder holder;
    final int position;

    ShopManageFourthButtonListener(ShopManageAdapter adapter, ShopManageAdapter.ShopManageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemChildClick(holder.itemView,position,holder.fourthButton.getId());
    }
}

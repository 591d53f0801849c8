/*
 * Forwards a tap on a goods row's add button to the adapter's listener, passing the row view, its
 * position and the add-button id.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import com.oblatec.tsnet.R;

class AddGoodsClickListener implements View.OnClickListener {
  AddGoodsClickListener(GoodsAdapter adapter, View view, int position) {
    this.adapter = adapter;
    this.view = view;
    this.position = position;
  }

  final GoodsAdapter adapter;
  final View view;
  final int position;

  @Override
  public void onClick(View v) {
    adapter.listener.onItemChildClick(view, position, R.id.btn_add_market);
  }
}

/*
 * Debounced listener that relays a click to ShopManagementActivity.onClick(View) along with the
 * clicked view. The base class discards rapid repeat taps before doClick.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopManagementType4TxClickListener extends DebouncingOnClickListener {
  final ShopManagementActivity$$ViewBinder binder;

  final ShopManagementActivity activity;

  ShopManagementType4TxClickListener(ShopManagementActivity$$ViewBinder binder,
      ShopManagementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

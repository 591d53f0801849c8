/*
 * Debounced Butter Knife listener that forwards a click on the time view to
 * ShopAdministrationActivity.onClick(View). Repeat taps arriving too quickly never reach doClick.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopAdministrationTimeClickListener extends DebouncingOnClickListener {
  final ShopAdministrationActivity$$ViewBinder binder;

  final ShopAdministrationActivity activity;

  ShopAdministrationTimeClickListener(ShopAdministrationActivity$$ViewBinder binder,
      ShopAdministrationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

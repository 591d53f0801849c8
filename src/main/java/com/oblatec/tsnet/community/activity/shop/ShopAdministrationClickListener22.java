package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopAdministrationClickListener22 extends DebouncingOnClickListener {
  final ShopAdministrationActivity$$ViewBinder binder;

  final ShopAdministrationActivity activity;

  ShopAdministrationClickListener22(ShopAdministrationActivity$$ViewBinder binder,
      ShopAdministrationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

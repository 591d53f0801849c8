/*
 * Debounced handler for the title area of the brand shop list; the accepted click is passed
 * unchanged to BrandShopListActivity.onClick.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandShopTitleClickListener extends DebouncingOnClickListener {
  final BrandShopListActivity$$ViewBinder binder;
  final BrandShopListActivity activity;

  BrandShopTitleClickListener(BrandShopListActivity$$ViewBinder binder, BrandShopListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
      activity.onClick(view);
  }
}

/*
 * Debounced click handler for the home shop screen; it forwards the tapped view to the activity's
 * onClick(View).
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeShopCollectClickListener extends DebouncingOnClickListener {
  final HomeShopActivity$$ViewBinder binder;

  final HomeShopActivity activity;

  HomeShopCollectClickListener(HomeShopActivity$$ViewBinder binder, HomeShopActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

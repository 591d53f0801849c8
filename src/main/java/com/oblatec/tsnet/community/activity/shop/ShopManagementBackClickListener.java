/*
 * Butter Knife listener that forwards a click on the back view to
 * ShopManagementActivity.onClick(View). The debouncing base stops repeat clicks from reaching
 * doClick.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopManagementBackClickListener extends DebouncingOnClickListener {
  final ShopManagementActivity$$ViewBinder binder;

  final ShopManagementActivity activity;

  ShopManagementBackClickListener(ShopManagementActivity$$ViewBinder binder,
      ShopManagementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

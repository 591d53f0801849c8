/*
 * Forwards a debounced click to BrandProductdetailsActivity.onClick. DebouncingOnClickListener
 * drops repeat clicks until the main thread re-enables it, so a double tap acts once.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandProductdetailsAddListener extends DebouncingOnClickListener {
  final BrandProductdetailsActivity$$ViewBinder binder;

  final BrandProductdetailsActivity activity;

  BrandProductdetailsAddListener(BrandProductdetailsActivity$$ViewBinder binder, BrandProductdetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

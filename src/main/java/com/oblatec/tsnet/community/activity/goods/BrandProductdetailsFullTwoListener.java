/*
 * Forwards a debounced click to BrandProductdetailsActivity.onClick. DebouncingOnClickListener
 * ignores further clicks until the main thread re-enables it, so a fast double tap acts only once.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandProductdetailsFullTwoListener extends DebouncingOnClickListener {
  final BrandProductdetailsActivity$$ViewBinder binder;

  final BrandProductdetailsActivity activity;

  BrandProductdetailsFullTwoListener(BrandProductdetailsActivity$$ViewBinder binder, BrandProductdetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

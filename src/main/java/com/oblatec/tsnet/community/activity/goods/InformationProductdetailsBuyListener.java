/*
 * Forwards a debounced click to InformationProductdetailsActivity.onClick.
 * DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
 * double tap acts once.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationProductdetailsBuyListener extends DebouncingOnClickListener {
  final InformationProductdetailsActivity$$ViewBinder binder;

  final InformationProductdetailsActivity activity;

  InformationProductdetailsBuyListener(InformationProductdetailsActivity$$ViewBinder binder, InformationProductdetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

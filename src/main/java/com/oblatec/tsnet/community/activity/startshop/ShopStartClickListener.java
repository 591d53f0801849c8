/*
 * Forwards a click to the activity's onClick through ButterKnife's DebouncingOnClickListener,
 * which ignores further clicks until it re-enables itself, so a burst of quick taps is not all
 * delivered.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopStartClickListener extends DebouncingOnClickListener {
  final ShopStartActivity$$ViewBinder binder;
  final ShopStartActivity activity;

  ShopStartClickListener(ShopStartActivity$$ViewBinder binder, ShopStartActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}

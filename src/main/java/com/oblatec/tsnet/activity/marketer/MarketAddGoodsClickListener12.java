/*
 * Sends a click on a view bound for MarketAddGoodsActivity to the activity's onClick; the
 * debouncing base class ignores further clicks until its reset runs on the main thread.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketAddGoodsClickListener12 extends DebouncingOnClickListener {
  MarketAddGoodsClickListener12(MarketAddGoodsActivity$$ViewBinder binder, MarketAddGoodsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  final MarketAddGoodsActivity$$ViewBinder binder;
  final MarketAddGoodsActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

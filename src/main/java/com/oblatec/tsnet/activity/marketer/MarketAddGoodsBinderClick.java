/*
 * Passes clicks on views bound for MarketAddGoodsActivity to its onClick, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketAddGoodsBinderClick extends DebouncingOnClickListener {
  final MarketAddGoodsActivity$$ViewBinder binder;
  final MarketAddGoodsActivity activity;

  MarketAddGoodsBinderClick(MarketAddGoodsActivity$$ViewBinder binder, MarketAddGoodsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, so onClick tells the buttons apart by the view it
    // receives.
    activity.onClick(view);
  }
}

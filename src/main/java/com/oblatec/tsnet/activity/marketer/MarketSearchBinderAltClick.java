/*
 * Passes clicks on views bound for MarketSearchActivity to its onClick, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketSearchBinderAltClick extends DebouncingOnClickListener {
  final MarketSearchActivity$$ViewBinder binder;
  final MarketSearchActivity activity;

  MarketSearchBinderAltClick(MarketSearchActivity$$ViewBinder binder, MarketSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view goes through unchanged, so onClick tells the buttons apart.
    activity.onClick(view);
  }
}

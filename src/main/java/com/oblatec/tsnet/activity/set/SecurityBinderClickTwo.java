package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for SecurityActivity. ButterKnife's base class ignores repeat clicks
 * until re-enabled, then doClick forwards the view to the onClick shared with
 * SecurityBinderClickOne.
 */
class SecurityBinderClickTwo extends DebouncingOnClickListener {
  final SecurityActivity$$ViewBinder viewBinder;
  final SecurityActivity activity;

  SecurityBinderClickTwo(SecurityActivity$$ViewBinder binder, SecurityActivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

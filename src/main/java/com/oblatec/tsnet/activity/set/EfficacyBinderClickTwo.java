/*
 * Debounced click handler for EfficacyActivity. ButterKnife's base class drops repeat clicks until
 * it re-enables, then doClick passes the view to the onClick shared with EfficacyBinderClickOne.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EfficacyBinderClickTwo extends DebouncingOnClickListener {
  final EfficacyActivity$$ViewBinder viewBinder;
  final EfficacyActivity activity;

  EfficacyBinderClickTwo(EfficacyActivity$$ViewBinder binder, EfficacyActivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

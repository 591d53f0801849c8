/*
 * Debounced click handler wired by EfficacyOneActivity's binder. doClick calls the activity's
 * no-argument onClick, so the clicked view is not passed on and the handler cannot see which view
 * fired.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EfficacyOneBinderClick extends DebouncingOnClickListener {
  final EfficacyOneActivity$$ViewBinder viewBinder;
  final EfficacyOneActivity activity;

  EfficacyOneBinderClick(EfficacyOneActivity$$ViewBinder binder, EfficacyOneActivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

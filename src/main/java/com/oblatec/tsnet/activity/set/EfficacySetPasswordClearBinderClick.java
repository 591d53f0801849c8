/*
 * Debounced click handler wired by EfficacySetPasswordActivity's binder. It calls the same
 * onClick(view) as EfficacySetPasswordSubmitBinderClick, so only the passed view separates the two
 * clicks.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EfficacySetPasswordClearBinderClick extends DebouncingOnClickListener {
  final EfficacySetPasswordActivity$$ViewBinder viewBinder;
  final EfficacySetPasswordActivity activity;

  EfficacySetPasswordClearBinderClick(EfficacySetPasswordActivity$$ViewBinder binder,
      EfficacySetPasswordActivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

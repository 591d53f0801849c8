/*
 * Debounced click handler attached by the view binder; it forwards the clicked view to the
 * activity's onClick(View), which tells the title-bar view apart by the view it receives.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseTypeOneTitleBillClickListener extends DebouncingOnClickListener {
  final ReleaseTypeOneActivity$$ViewBinder binder;

  final ReleaseTypeOneActivity activity;

  ReleaseTypeOneTitleBillClickListener(ReleaseTypeOneActivity$$ViewBinder binder, ReleaseTypeOneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced click handler set by the view binder; it passes the clicked view to the activity's
 * onClick(View), so the activity can branch on which view was tapped.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseQcodeClickListener extends DebouncingOnClickListener {
  final ReleaseProductActivity$$ViewBinder binder;

  final ReleaseProductActivity activity;

  ReleaseQcodeClickListener(ReleaseProductActivity$$ViewBinder binder, ReleaseProductActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

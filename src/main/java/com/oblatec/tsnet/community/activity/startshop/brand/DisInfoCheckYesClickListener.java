/*
 * Debounced click handler attached by the view binder; it forwards the tapped view to the
 * distribution info activity's onClick(View) for that activity to handle.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisInfoCheckYesClickListener extends DebouncingOnClickListener {
  final DistributionInfoActivity$$ViewBinder binder;

  final DistributionInfoActivity activity;

  DisInfoCheckYesClickListener(DistributionInfoActivity$$ViewBinder binder, DistributionInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

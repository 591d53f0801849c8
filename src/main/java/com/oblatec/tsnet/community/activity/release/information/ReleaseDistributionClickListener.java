/*
 * Butter Knife listener that passes each click not dropped by debouncing to the distribution
 * activity's onClick. That handler takes no arguments, so the clicked view is not forwarded.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseDistributionClickListener extends DebouncingOnClickListener {
  final ReleaseDistributionifitionActivity$$ViewBinder binder;
  final ReleaseDistributionifitionActivity activity;

  ReleaseDistributionClickListener(ReleaseDistributionifitionActivity$$ViewBinder binder, ReleaseDistributionifitionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

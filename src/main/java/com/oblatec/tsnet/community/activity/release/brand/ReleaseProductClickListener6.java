/*
 * Sends a debounced click on a bound view to the activity's shared onClick handler.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseProductClickListener6 extends DebouncingOnClickListener {
  final ReleaseProductActivity$$ViewBinder binder;
  final ReleaseProductActivity activity;
  ReleaseProductClickListener6(ReleaseProductActivity$$ViewBinder viewBinder, ReleaseProductActivity activity) {
    this.binder=viewBinder;this.activity=activity;
  }

  /**
   * Runs only for clicks the debouncing base class accepts, and passes the clicked view so onClick
   * can branch on its id.
   */
  @Override
  public void doClick(
    View view
  ) {
    activity.onClick(view);
  }
}

/*
 * Sends a debounced click on a TopupActivity view to the activity's onClick, so a quick double tap
 * on that view runs its action only once.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopupTvConfirmDebouncingClickListener extends DebouncingOnClickListener {
  final TopupActivity$$ViewBinder binder;

  final TopupActivity activity;

  TopupTvConfirmDebouncingClickListener(TopupActivity$$ViewBinder binder, TopupActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Listener that passes each click accepted by ButterKnife's debouncing base class to the onClick
 * method of the stored ShowPhotoActivity.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPhotoImg2ClickListener extends DebouncingOnClickListener {
  final ShowPhotoActivity$$ViewBinder binder;
  final ShowPhotoActivity activity;

  ShowPhotoImg2ClickListener(ShowPhotoActivity$$ViewBinder binder, ShowPhotoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on as is, so one onClick handler serves this and the other
    // listeners.
    activity.onClick(view);
  }
}

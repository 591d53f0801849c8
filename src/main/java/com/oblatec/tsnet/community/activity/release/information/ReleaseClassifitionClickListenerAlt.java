/*
 * Butter Knife click listener for the classification screen that passes each accepted click, with
 * its view, to the activity's onClick handler.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseClassifitionClickListenerAlt extends DebouncingOnClickListener {
  final ReleaseClassifitionActivity$$ViewBinder binder;
  final ReleaseClassifitionActivity activity;

  ReleaseClassifitionClickListenerAlt(ReleaseClassifitionActivity$$ViewBinder binder, ReleaseClassifitionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

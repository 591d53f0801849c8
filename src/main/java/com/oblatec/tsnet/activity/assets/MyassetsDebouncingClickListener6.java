/*
 * Another debounced bridge from a MyassetsActivity view to the activity's onClick, so a double tap
 * on that view triggers its action only once.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyassetsDebouncingClickListener6 extends DebouncingOnClickListener {
  final MyassetsActivity$$ViewBinder binder;

  final MyassetsActivity activity;

  MyassetsDebouncingClickListener6(MyassetsActivity$$ViewBinder binder, MyassetsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity decides what to do from the view it receives.
    activity.onClick(view);
  }
}

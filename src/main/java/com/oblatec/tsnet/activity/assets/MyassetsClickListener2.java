/*
 * Passes debounced clicks to MyassetsActivity.onClick along with the view. Quick repeats are
 * filtered out by the DebouncingOnClickListener base before doClick runs.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyassetsClickListener2 extends DebouncingOnClickListener {
  final MyassetsActivity$$ViewBinder binder;
  final com.oblatec.tsnet.activity.assets.MyassetsActivity activity;

  MyassetsClickListener2(MyassetsActivity$$ViewBinder binder,
      com.oblatec.tsnet.activity.assets.MyassetsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Forwards a debounced click to MapQueryActivity.onClick. DebouncingOnClickListener ignores repeat
 * clicks until the main thread re-enables it.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
  final MapQueryActivity$$ViewBinder binder;

  final MapQueryActivity activity;

  ActivityClickListener(MapQueryActivity$$ViewBinder binder, MapQueryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Forwards a click from a further view bound in MapActivity to the activity's common onClick, with
 * repeat clicks in quick succession filtered by the debouncing base class.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapActivityClickListenerC extends DebouncingOnClickListener {
  final MapActivity$$ViewBinder binder;

  final MapActivity activity;

  MapActivityClickListenerC(MapActivity$$ViewBinder binder, MapActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

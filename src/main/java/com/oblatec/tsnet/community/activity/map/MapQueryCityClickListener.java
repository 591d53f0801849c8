/*
 * Routes a click on the city label bound in MapQueryActivity to the activity's onClick, which
 * opens the area chooser; the debouncing base class filters out repeat clicks.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapQueryCityClickListener extends DebouncingOnClickListener {
  final MapQueryActivity$$ViewBinder binder;

  final MapQueryActivity activity;

  MapQueryCityClickListener(MapQueryActivity$$ViewBinder binder, MapQueryActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

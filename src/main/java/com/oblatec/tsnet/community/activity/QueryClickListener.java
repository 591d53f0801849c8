/*
 * Passes clicks on to QueryListActivity.onClick with the clicked view; as a
 * DebouncingOnClickListener it ignores repeat clicks that come in quick succession.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryClickListener extends DebouncingOnClickListener {
  final QueryListActivity$$ViewBinder binder;

  final QueryListActivity activity;

  QueryClickListener(QueryListActivity$$ViewBinder binder, QueryListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

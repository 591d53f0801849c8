/*
 * Debounced click handler for UnBindListActivity's tab. ButterKnife's base class drops repeat
 * clicks, then doClick passes the view to the onClick shared with the QQ tab handler.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnBindListWeixinTabBinderClick extends DebouncingOnClickListener {
  final UnBindListActivity$$ViewBinder viewBinder;
  final UnBindListActivity activity;

  UnBindListWeixinTabBinderClick(UnBindListActivity$$ViewBinder binder, UnBindListActivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Hands clicks on its view to FudouBillActivity.onClick, passing the view along. The
 * DebouncingOnClickListener base class first decides whether the click is a too-quick repeat and
 * drops it if so.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FudouBillExpendTabClickListener extends DebouncingOnClickListener {
  final FudouBillActivity$$ViewBinder binder;
  final com.oblatec.tsnet.activity.assets.FudouBillActivity activity;

  FudouBillExpendTabClickListener(FudouBillActivity$$ViewBinder binder,
      com.oblatec.tsnet.activity.assets.FudouBillActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

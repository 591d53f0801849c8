/*
 * Debounced click handler for ShopStartActivity's back icon. It hands each click it accepts to the
 * activity's onClick, which restarts MainActivity and finishes the chooser.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartBackClickListener extends DebouncingOnClickListener {
  final com.oblatec.tsnet.community.activity.startshop.ShopStartActivity$$ViewBinder binder;
  final com.oblatec.tsnet.community.activity.startshop.ShopStartActivity activity;
  StartBackClickListener(com.oblatec.tsnet.community.activity.startshop.ShopStartActivity$$ViewBinder binder, com.oblatec.tsnet.community.activity.startshop.ShopStartActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    // The view is passed through so onClick's switch on its id selects the back branch.
    activity.onClick(view);
  }
}

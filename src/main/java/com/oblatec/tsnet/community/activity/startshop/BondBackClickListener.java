/*
 * Debounced click handler for the title bar back icon of the bond screen. It hands each click it
 * accepts to ShopBondActivity.onClick, whose switch on the view id then finishes the activity.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BondBackClickListener extends DebouncingOnClickListener {
  final com.oblatec.tsnet.community.activity.startshop.ShopBondActivity$$ViewBinder binder;
  final com.oblatec.tsnet.community.activity.startshop.ShopBondActivity activity;
  BondBackClickListener(com.oblatec.tsnet.community.activity.startshop.ShopBondActivity$$ViewBinder binder, com.oblatec.tsnet.community.activity.startshop.ShopBondActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, because onClick chooses its branch by this view's id.
    activity.onClick(view);
  }
}

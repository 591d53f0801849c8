/*
 * Debounced click handler wired by CustomerServiceAcitivity's view binder. Clicks are dropped
 * until ButterKnife's base class re-enables, then the clicked view goes to the activity's common
 * onClick.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceBinderClick14 extends DebouncingOnClickListener {
  final CustomerServiceAcitivity$$ViewBinder viewBinder;
  final CustomerServiceAcitivity activity;

  CustomerServiceBinderClick14(CustomerServiceAcitivity$$ViewBinder binder,
      CustomerServiceAcitivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

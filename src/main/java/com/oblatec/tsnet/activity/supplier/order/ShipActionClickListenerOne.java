/*
 * A ButterKnife debouncing listener: repeated rapid clicks are filtered, and each accepted click
 * goes to ShipActionActivity.onClick with the clicked view, which branches on that view.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipActionClickListenerOne extends DebouncingOnClickListener {
  final ShipActionActivity$$ViewBinder binder;
  final ShipActionActivity activity;

  ShipActionClickListenerOne(ShipActionActivity$$ViewBinder binder, ShipActionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

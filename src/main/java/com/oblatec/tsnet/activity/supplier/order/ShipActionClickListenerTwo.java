/*
 * Same forwarding as the first ship-action listener: each accepted, debounced click reaches
 * ShipActionActivity.onClick along with the view that was clicked.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipActionClickListenerTwo extends DebouncingOnClickListener {
  final ShipActionActivity$$ViewBinder binder;
  final ShipActionActivity activity;

  ShipActionClickListenerTwo(ShipActionActivity$$ViewBinder binder, ShipActionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

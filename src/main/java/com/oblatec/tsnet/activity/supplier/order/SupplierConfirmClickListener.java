/*
 * A debounced click bridge for SupplierConfirmOrderActivity. doClick drops the clicked view and
 * calls the activity's no-argument onClick, so every view bound to this listener triggers the same
 * action.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierConfirmClickListener extends DebouncingOnClickListener {
  final SupplierConfirmOrderActivity$$ViewBinder binder;
  final SupplierConfirmOrderActivity activity;

  SupplierConfirmClickListener(SupplierConfirmOrderActivity$$ViewBinder binder, SupplierConfirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

/*
 * Hands each debounced click from a SupplierSetActivity control to the activity's onClick, passing
 * the view so that handler can tell which control fired.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierSetBinderClick extends DebouncingOnClickListener {
    final SupplierSetActivity$$ViewBinder binder;
    final SupplierSetActivity activity;

    SupplierSetBinderClick(SupplierSetActivity$$ViewBinder binder, SupplierSetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

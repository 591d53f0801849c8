/*
 * Debounced click bridge for another control of SupplierRegisterActivity; doClick passes the view
 * to the activity's onClick, so this control uses that same handler.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierRegisterBinderClickTwo extends DebouncingOnClickListener {
    final SupplierRegisterActivity$$ViewBinder binder;
    final SupplierRegisterActivity activity;

    SupplierRegisterBinderClickTwo(SupplierRegisterActivity$$ViewBinder binder, SupplierRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

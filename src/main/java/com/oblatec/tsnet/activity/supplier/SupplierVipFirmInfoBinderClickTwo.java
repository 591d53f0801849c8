/*
 * Another debounced click bridge for SupplierVipFirmInfoActivity: doClick sends the tapped view to
 * the activity's onClick, so this control shares that handler.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierVipFirmInfoBinderClickTwo extends DebouncingOnClickListener {
    final SupplierVipFirmInfoActivity$$ViewBinder binder;
    final SupplierVipFirmInfoActivity activity;

    SupplierVipFirmInfoBinderClickTwo(SupplierVipFirmInfoActivity$$ViewBinder binder, SupplierVipFirmInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

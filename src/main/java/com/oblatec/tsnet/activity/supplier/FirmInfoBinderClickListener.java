/*
 * Forwards clicks from views wired by SupplierFirmInfoActivity$$ViewBinder to the activity's
 * onClick, after ButterKnife's DebouncingOnClickListener base has dropped rapid repeat clicks.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirmInfoBinderClickListener extends DebouncingOnClickListener {
    final SupplierFirmInfoActivity$$ViewBinder binder;
    final SupplierFirmInfoActivity activity;

    FirmInfoBinderClickListener(SupplierFirmInfoActivity$$ViewBinder supplierFirmInfoActivity$$ViewBinder, SupplierFirmInfoActivity supplierFirmInfoActivity) {
        this.binder = supplierFirmInfoActivity$$ViewBinder;
        this.activity = supplierFirmInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed on unchanged, so the activity's onClick decides what to do
        // from it.
        this.activity.onClick(view);
    }
}

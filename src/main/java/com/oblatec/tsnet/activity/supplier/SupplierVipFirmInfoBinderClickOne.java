/*
 * Forwards debounced clicks from a control bound by SupplierVipFirmInfoActivity$$ViewBinder to
 * SupplierVipFirmInfoActivity.onClick; ButterKnife's DebouncingOnClickListener calls doClick only
 * after filtering repeated taps.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierVipFirmInfoBinderClickOne extends DebouncingOnClickListener {
    final SupplierVipFirmInfoActivity$$ViewBinder binder;
    final SupplierVipFirmInfoActivity activity;

    SupplierVipFirmInfoBinderClickOne(SupplierVipFirmInfoActivity$$ViewBinder binder, SupplierVipFirmInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

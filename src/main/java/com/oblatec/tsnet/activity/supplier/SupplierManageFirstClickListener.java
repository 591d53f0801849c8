/*
 * ButterKnife debounced click listener for the supplier manage screen: after the debounce check,
 * doClick hands the clicked view to the activity's own onClick.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierManageFirstClickListener extends DebouncingOnClickListener {
    final SupplierManageActivity$$ViewBinder binder;
    final SupplierManageActivity activity;

    SupplierManageFirstClickListener(SupplierManageActivity$$ViewBinder binder, SupplierManageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

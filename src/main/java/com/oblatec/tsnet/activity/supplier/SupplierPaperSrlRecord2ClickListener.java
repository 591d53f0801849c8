/*
 * Supplier paper record click listener using ButterKnife debouncing; doClick passes the clicked
 * view to the activity's onClick, which must distinguish it from other views.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierPaperSrlRecord2ClickListener extends DebouncingOnClickListener {
    final SupplierPaperActivity$$ViewBinder binder;
    final SupplierPaperActivity activity;

    SupplierPaperSrlRecord2ClickListener(SupplierPaperActivity$$ViewBinder binder, SupplierPaperActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

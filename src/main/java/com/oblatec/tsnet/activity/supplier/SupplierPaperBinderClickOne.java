/*
 * Forwards clicks, once ButterKnife's DebouncingOnClickListener has filtered repeated taps, to
 * SupplierPaperActivity.onClick, which receives the tapped view to decide the action.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierPaperBinderClickOne extends DebouncingOnClickListener {
    final SupplierPaperActivity$$ViewBinder binder;
    final SupplierPaperActivity activity;

    SupplierPaperBinderClickOne(SupplierPaperActivity$$ViewBinder binder, SupplierPaperActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

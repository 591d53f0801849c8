/*
 * Supplier order click handler: rapid repeat clicks are filtered by the ButterKnife base class
 * before doClick runs, and doClick hands the clicked view to the activity's onClick.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 防止多次点击
 */
class OrderDebounceClickListenerC extends DebouncingOnClickListener {
    final SupplierOrderActivity$$ViewBinder viewBinder;
    final SupplierOrderActivity activity;

    OrderDebounceClickListenerC(SupplierOrderActivity$$ViewBinder viewBinder, SupplierOrderActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

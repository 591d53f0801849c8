/*
 * ButterKnife's DebouncingOnClickListener calls doClick for each accepted tap, and this class
 * hands it to SupplierCustomerManageActivity.onClick with the tapped view, so the activity can
 * tell which control fired.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupplierCustomerManageBinderClick extends DebouncingOnClickListener {
    final SupplierCustomerManageActivity$$ViewBinder binder;
    final SupplierCustomerManageActivity activity;

    SupplierCustomerManageBinderClick(SupplierCustomerManageActivity$$ViewBinder binder, SupplierCustomerManageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

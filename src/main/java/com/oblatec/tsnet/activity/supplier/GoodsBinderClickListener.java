/*
 * Sends debounced clicks from views wired by SupplierGoodsActivity$$ViewBinder to
 * SupplierGoodsActivity.onClick.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsBinderClickListener extends DebouncingOnClickListener {
    final SupplierGoodsActivity$$ViewBinder binder;
    final SupplierGoodsActivity activity;

    GoodsBinderClickListener(SupplierGoodsActivity$$ViewBinder supplierGoodsActivity$$ViewBinder, SupplierGoodsActivity supplierGoodsActivity) {
        this.binder = supplierGoodsActivity$$ViewBinder;
        this.activity = supplierGoodsActivity;
    }

    @Override
    public void doClick(View view) {
        // The DebouncingOnClickListener base calls doClick only for clicks it lets through, so
        // rapid repeat taps do not reach the activity twice.
        this.activity.onClick(view);
    }
}

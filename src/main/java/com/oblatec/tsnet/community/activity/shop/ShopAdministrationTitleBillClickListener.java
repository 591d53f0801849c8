/*
 * ButterKnife debounced click listener for ShopAdministrationActivity; clicks surviving
 * DebouncingOnClickListener's repeat filter reach doClick, which forwards the clicked view to the
 * activity's onClick method.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopAdministrationTitleBillClickListener extends DebouncingOnClickListener {
    final ShopAdministrationActivity$$ViewBinder binder;
    final ShopAdministrationActivity target;

    ShopAdministrationTitleBillClickListener(ShopAdministrationActivity$$ViewBinder binder, ShopAdministrationActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

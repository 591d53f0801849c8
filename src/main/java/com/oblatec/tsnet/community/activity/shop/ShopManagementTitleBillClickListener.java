/*
 * Passes each click that the debouncing base class accepts, from a view bound by
 * ShopManagementActivity$$ViewBinder, to ShopManagementActivity.onClick.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopManagementTitleBillClickListener extends DebouncingOnClickListener {
    final ShopManagementActivity$$ViewBinder binder;
    final ShopManagementActivity activity;

    ShopManagementTitleBillClickListener(ShopManagementActivity$$ViewBinder binder, ShopManagementActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

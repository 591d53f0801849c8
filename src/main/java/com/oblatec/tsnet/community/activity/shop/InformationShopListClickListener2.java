/*
 * ButterKnife debounced click listener for InformationShopListActivity: clicks that
 * DebouncingOnClickListener lets through arrive in doClick and go to the activity's onClick
 * together with the clicked view.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationShopListClickListener2 extends DebouncingOnClickListener {
    final InformationShopListActivity$$ViewBinder binder;
    final InformationShopListActivity target;

    InformationShopListClickListener2(InformationShopListActivity$$ViewBinder binder, InformationShopListActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

/*
 * ButterKnife debounced click listener for InformationShopAcyivity: DebouncingOnClickListener
 * drops clicks arriving in quick succession, and each remaining click reaches the activity's
 * onClick with the clicked view.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationShopClickListener2 extends DebouncingOnClickListener {
    final InformationShopAcyivity$$ViewBinder binder;
    final InformationShopAcyivity target;

    InformationShopClickListener2(InformationShopAcyivity$$ViewBinder binder, InformationShopAcyivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

/*
 * Forwards each debounced click on a view bound through the ButterKnife binder to the address form
 * activity's onClick, which handles the tap.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewAddressClickA extends DebouncingOnClickListener {
    final AddNewAddressActivity$$ViewBinder binder;
    final AddNewAddressActivity activity;

    AddNewAddressClickA(AddNewAddressActivity$$ViewBinder binder, AddNewAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clickedView) {
        // The clicked view is passed on so that one onClick method can tell the bound controls
        // apart.
        this.activity.onClick(p_clickedView);
    }
}

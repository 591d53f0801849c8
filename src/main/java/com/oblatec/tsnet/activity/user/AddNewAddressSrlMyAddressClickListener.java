/*
 * Forwards debounced clicks from a view on the add-address screen to
 * AddNewAddressActivity.onClick, passing the clicked view along unchanged.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewAddressSrlMyAddressClickListener extends DebouncingOnClickListener {
    final AddNewAddressActivity$$ViewBinder binder;
    final AddNewAddressActivity activity;

    AddNewAddressSrlMyAddressClickListener(AddNewAddressActivity$$ViewBinder binder, AddNewAddressActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the first of several rapid taps until the
     * main thread resets it, so the activity sees one click per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

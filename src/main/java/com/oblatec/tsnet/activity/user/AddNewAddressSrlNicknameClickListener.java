/*
 * Passes debounced clicks from a view on the add-address screen straight to
 * AddNewAddressActivity.onClick with the clicked view.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewAddressSrlNicknameClickListener extends DebouncingOnClickListener {
    final AddNewAddressActivity$$ViewBinder binder;
    final AddNewAddressActivity activity;

    AddNewAddressSrlNicknameClickListener(AddNewAddressActivity$$ViewBinder binder, AddNewAddressActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Rapid repeated taps are collapsed by DebouncingOnClickListener before this runs, so onClick
     * is not re-entered by a double tap.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

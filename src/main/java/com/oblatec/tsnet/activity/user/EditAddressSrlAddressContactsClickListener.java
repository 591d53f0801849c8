/*
 * Forwards debounced clicks from a view on the edit-address screen to EditAddressActivity.onClick.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressSrlAddressContactsClickListener extends DebouncingOnClickListener {
    final EditAddressActivity$$ViewBinder binder;
    final EditAddressActivity activity;

    EditAddressSrlAddressContactsClickListener(EditAddressActivity$$ViewBinder binder, EditAddressActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Rapid repeated taps are filtered by DebouncingOnClickListener, so onClick runs once per
     * burst rather than once per tap.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Forwards debounced clicks on a ButterKnife-bound view of the address chooser to the activity's
 * parameterless onClick, without passing the clicked view along.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAddressClickListener extends DebouncingOnClickListener {
    final ChooseAddressActivity$$ViewBinder binder;
    final ChooseAddressActivity activity;

    ChooseAddressClickListener(ChooseAddressActivity$$ViewBinder binder, ChooseAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clickedView) {
        this.activity.onClick();
    }
}

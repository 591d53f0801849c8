/*
 * Forwards debounced clicks on a ButterKnife-bound view to the contacts form activity's
 * parameterless onClick, so the clicked view itself is not passed along.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewContactsClickListener extends DebouncingOnClickListener {
    final AddNewContactsActivity$$ViewBinder binder;
    final AddNewContactsActivity activity;

    AddNewContactsClickListener(AddNewContactsActivity$$ViewBinder binder, AddNewContactsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clickedView) {
        this.activity.onClick();
    }
}

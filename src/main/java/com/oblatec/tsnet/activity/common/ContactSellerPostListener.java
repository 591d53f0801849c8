/*
 * Forwards debounced clicks on the contact-seller post button to the activity's onClick, which
 * switches on the view id and validates the number field.
 */
package com.oblatec.tsnet.activity.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSellerPostListener extends DebouncingOnClickListener {
    final ContactSellerActivity$$ViewBinder binder;
    final ContactSellerActivity activity;

    ContactSellerPostListener(ContactSellerActivity$$ViewBinder contactSellerActivity$$ViewBinder, ContactSellerActivity contactSellerActivity) {
        this.binder = contactSellerActivity$$ViewBinder;
        this.activity = contactSellerActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Debounced click handler that the view binder attaches to the contacts view; each accepted click
 * is passed unchanged to PrepaidActivity.onClick, and the binder reference is only stored.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsClickListener extends DebouncingOnClickListener {
        final PrepaidActivity$$ViewBinder binder;
        final PrepaidActivity activity;

        ContactsClickListener(PrepaidActivity$$ViewBinder viewBinder, PrepaidActivity activity) {
            this.binder = viewBinder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onClick(view);
        }
    }

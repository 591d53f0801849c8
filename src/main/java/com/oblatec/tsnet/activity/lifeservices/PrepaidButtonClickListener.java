/*
 * Debounced click handler for the pay button bound to mButton; rapid repeat taps are filtered
 * before doClick forwards the view to PrepaidActivity.onClick.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrepaidButtonClickListener extends DebouncingOnClickListener {
        final PrepaidActivity$$ViewBinder binder;
        final PrepaidActivity activity;

        PrepaidButtonClickListener(PrepaidActivity$$ViewBinder viewBinder, PrepaidActivity activity) {
            this.binder = viewBinder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onClick(view);
        }
    }

/*
 * Debounced click handler: rapid repeat clicks are dropped, and each accepted click is forwarded
 * with its view to the country-selection fragment's onClick(View).
 */
package com.oblatec.tsnet.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCountryClickListener extends DebouncingOnClickListener {
    final RegisterSelectCountryFragment$$ViewBinder binder;
    final RegisterSelectCountryFragment target;

    SelectCountryClickListener(RegisterSelectCountryFragment$$ViewBinder binder, RegisterSelectCountryFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

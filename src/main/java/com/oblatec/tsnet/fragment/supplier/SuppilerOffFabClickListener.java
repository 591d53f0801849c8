/*
 * Debounced click handler: ButterKnife's base class drops rapid repeat clicks, and each accepted
 * click passes its view to SuppilerOffFragment.onClick(View).
 */
package com.oblatec.tsnet.fragment.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuppilerOffFabClickListener extends DebouncingOnClickListener {
    final SuppilerOffFragment$$ViewBinder binder;
    final SuppilerOffFragment target;

    SuppilerOffFabClickListener(SuppilerOffFragment$$ViewBinder binder, SuppilerOffFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

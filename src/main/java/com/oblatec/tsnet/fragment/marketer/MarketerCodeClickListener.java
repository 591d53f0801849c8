/*
 * Debounced click handler: ButterKnife's base class drops rapid repeat clicks, and each accepted
 * click is forwarded with its view to the fragment's onClick(View).
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketerCodeClickListener extends DebouncingOnClickListener {
    final RegisterMarketerInfoFragment$$ViewBinder binder;
    final RegisterMarketerInfoFragment target;

    MarketerCodeClickListener(RegisterMarketerInfoFragment$$ViewBinder binder, RegisterMarketerInfoFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

/*
 * Debounced click handler: rapid repeat clicks are dropped, and each accepted click is forwarded
 * with its view to the code-input fragment's onClick(View).
 */
package com.oblatec.tsnet.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputCodeNextClickListener extends DebouncingOnClickListener {
    final RegisterInputCodeFragment$$ViewBinder binder;
    final RegisterInputCodeFragment target;

    InputCodeNextClickListener(RegisterInputCodeFragment$$ViewBinder binder, RegisterInputCodeFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

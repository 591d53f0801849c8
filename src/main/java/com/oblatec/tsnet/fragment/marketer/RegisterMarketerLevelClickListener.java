/*
 * Debounced click handler that calls the level fragment's no-argument onClick(). Because no view
 * is passed on, that method cannot tell which control fired.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterMarketerLevelClickListener extends DebouncingOnClickListener {
    final RegisterMarketerLevelFragment$$ViewBinder binder;
    final RegisterMarketerLevelFragment target;

    RegisterMarketerLevelClickListener(RegisterMarketerLevelFragment$$ViewBinder binder, RegisterMarketerLevelFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}

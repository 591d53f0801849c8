/*
 * Debounced click from the activity's view binder that calls the activity's no-argument onClick,
 * so the clicked view is not passed on.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreferentialCenterClickListener extends DebouncingOnClickListener {
    final PreferentialCenterActivity$$ViewBinder binder;
    final PreferentialCenterActivity activity;

    PreferentialCenterClickListener(PreferentialCenterActivity$$ViewBinder binder, PreferentialCenterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}

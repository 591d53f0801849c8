/*
 * Hands debounced clicks on its set-up screen view to SetUpActivity.onClick(View). The base class
 * filters rapid repeat clicks, so only clicks that get through reach the activity.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetUpNamelyClickListener extends DebouncingOnClickListener {
    final SetUpActivity$$ViewBinder binder;
    final SetUpActivity activity;

    SetUpNamelyClickListener(SetUpActivity$$ViewBinder setUpActivity$$ViewBinder, SetUpActivity setUpActivity) {
        super();
        this.binder = setUpActivity$$ViewBinder;
        this.activity = setUpActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}

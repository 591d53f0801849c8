/*
 * Passes a click on whichever view it is set on to AptitudeInfoActivity.onClick. The
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AptitudeInfoBackClickListener extends DebouncingOnClickListener {

    final AptitudeInfoActivity$$ViewBinder binder;
    final AptitudeInfoActivity activity;

    AptitudeInfoBackClickListener(AptitudeInfoActivity$$ViewBinder binder, AptitudeInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes through unchanged, so the activity's one onClick receives it.
        this.activity.onClick(view);
    }
}

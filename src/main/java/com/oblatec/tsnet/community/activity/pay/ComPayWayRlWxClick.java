/*
 * Passes a debounced click on one ComPayWayActivity view into the activity's common onClick
 * method.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComPayWayRlWxClick extends DebouncingOnClickListener {

    final ComPayWayActivity$$ViewBinder binder;
    final ComPayWayActivity activity;

    ComPayWayRlWxClick(ComPayWayActivity$$ViewBinder binder, ComPayWayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick receives the exact view pressed and decides from it which row was chosen.
        this.activity.onClick(view);
    }
}

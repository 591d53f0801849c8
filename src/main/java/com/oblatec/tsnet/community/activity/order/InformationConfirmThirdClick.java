/*
 * Debounced click listener for the information order screen. It calls the activity's onClick with
 * the tapped view, after DebouncingOnClickListener has dropped any repeat tap within its debounce
 * window.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class  InformationConfirmThirdClick extends DebouncingOnClickListener {

    final InformationConfirmOrderActivity$$ViewBinder binder;
    final InformationConfirmOrderActivity activity;

    InformationConfirmThirdClick(InformationConfirmOrderActivity$$ViewBinder binder, InformationConfirmOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

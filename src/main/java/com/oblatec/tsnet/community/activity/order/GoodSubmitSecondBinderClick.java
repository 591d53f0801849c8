/*
 * Debounced click listener that hands the clicked view straight to the activity's onClick;
 * DebouncingOnClickListener filters out repeat taps within its debounce window.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class  GoodSubmitSecondBinderClick extends DebouncingOnClickListener {

    final GoodSubmitOrderActivity$$ViewBinder binder;
    final GoodSubmitOrderActivity activity;

    GoodSubmitSecondBinderClick(GoodSubmitOrderActivity$$ViewBinder binder, GoodSubmitOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

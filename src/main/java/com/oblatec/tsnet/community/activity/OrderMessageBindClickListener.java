/*
 * Relays a debounced click to the order message activity's no-argument onClick; the clicked view
 * is dropped, so every view bound to this listener triggers the same action.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMessageBindClickListener extends DebouncingOnClickListener {
    final OrderMessageActivity$$ViewBinder binder;
    final OrderMessageActivity activity;

    OrderMessageBindClickListener(OrderMessageActivity$$ViewBinder binder, OrderMessageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}

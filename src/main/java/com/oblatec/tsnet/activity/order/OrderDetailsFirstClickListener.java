/*
 * Debounced click listener set up by the ButterKnife view binder; DebouncingOnClickListener drops
 * rapid repeat clicks, then doClick forwards the view to OrderDedailsActivity.onClick.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsFirstClickListener extends DebouncingOnClickListener {
    final OrderDedailsActivity$$ViewBinder binder;
    final OrderDedailsActivity activity;

    OrderDetailsFirstClickListener(OrderDedailsActivity$$ViewBinder binder_, OrderDedailsActivity activity_) {
        binder = binder_;
        activity = activity_;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);

    }
}

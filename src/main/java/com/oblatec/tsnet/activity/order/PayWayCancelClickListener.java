/*
 * Debounced ButterKnife click listener for PayWayActivity's cancel view; after repeat clicks are
 * dropped the view goes to the activity's onClick.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayWayCancelClickListener extends DebouncingOnClickListener {
    final PayWayActivity$$ViewBinder binder;
    final PayWayActivity activity;

    PayWayCancelClickListener(PayWayActivity$$ViewBinder binder_, PayWayActivity activity_) {
        binder = binder_;
        activity = activity_;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);

    }
}

/*
 * Forwards clicks from a ButterKnife-bound view to the details activity's onClick, passing the
 * view so the activity can branch on which one fired.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FudouDetailsBindClickListener1 extends DebouncingOnClickListener {
    final CommunityFudouDeailsActivity$$ViewBinder binder;
    final CommunityFudouDeailsActivity activity;

    FudouDetailsBindClickListener1(CommunityFudouDeailsActivity$$ViewBinder binder, CommunityFudouDeailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before they reach this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

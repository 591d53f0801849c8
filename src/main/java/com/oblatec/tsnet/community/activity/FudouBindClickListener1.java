/*
 * Forwards clicks from a ButterKnife-bound view to CommunityFudouActivity's onClick, passing the
 * view so the activity can choose the action per view.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FudouBindClickListener1 extends DebouncingOnClickListener {
    final CommunityFudouActivity$$ViewBinder binder;
    final CommunityFudouActivity activity;

    FudouBindClickListener1(CommunityFudouActivity$$ViewBinder binder, CommunityFudouActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before they get here.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

/*
 * Forwards clicks from a ButterKnife-bound view to the favorites activity's onClick with the
 * clicked view, so one activity handler can serve several views.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoritesBindClickListener2 extends DebouncingOnClickListener {
    final CommunityFavoritesActivity$$ViewBinder binder;
    final CommunityFavoritesActivity activity;

    FavoritesBindClickListener2(CommunityFavoritesActivity$$ViewBinder binder, CommunityFavoritesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The base class filters out quick repeat clicks, so a double tap reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

/*
 * Butter Knife debouncing listener that sends the clicked view on to the activity's onClick; the
 * base class drops repeat clicks that arrive before it re-enables itself on the main thread.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelSetUpShopFirstClickListener extends DebouncingOnClickListener {
    final RelSetUpShopActivity$$ViewBinder binder;
    final RelSetUpShopActivity activity;
    RelSetUpShopFirstClickListener(RelSetUpShopActivity$$ViewBinder binder, RelSetUpShopActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * DebouncingOnClickListener decides which clicks reach doClick. Each one that does is passed
 * unchanged to MapQueryActivity.onClick with the clicked view.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryBindingClickListener extends DebouncingOnClickListener {

    private final MapQueryActivity$$ViewBinder binder;
    private final MapQueryActivity activity;

    QueryBindingClickListener(MapQueryActivity$$ViewBinder binder, MapQueryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }

}

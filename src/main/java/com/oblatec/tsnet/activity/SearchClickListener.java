/*
 * Created by the search screen's view binder; rapid repeat taps are filtered, and each accepted
 * click passes its view to the activity's onClick.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

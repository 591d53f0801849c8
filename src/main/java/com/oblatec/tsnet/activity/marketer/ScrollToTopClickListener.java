/*
 * On click, smoothly scrolls the given ObservableScrollView back to its top-left origin, animating
 * the move instead of jumping.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class ScrollToTopClickListener implements View.OnClickListener {
    final MartfangHomeActivity activity;
    final ObservableScrollView view;

    ScrollToTopClickListener(MartfangHomeActivity activity, ObservableScrollView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.smoothScrollTo(0, 0);
    }
}

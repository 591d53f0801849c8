/*
 * When run, scrolls the given ObservableScrollView straight to vertical position scrollY with x
 * fixed at 0. As a Runnable, it can be posted so the jump happens later.
 */
package com.oblatec.tsnet.activity.marketer;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class ScrollToPositionRunnable implements Runnable {
    final MartfangHomeActivity activity;
    final ObservableScrollView view;
    final int scrollY;

    ScrollToPositionRunnable(MartfangHomeActivity activity, ObservableScrollView view, int i) {
        this.activity = activity;
        this.view = view;
        this.scrollY = i;
    }

    @Override
    public void run() {
        view.scrollTo(0, scrollY);
    }
}

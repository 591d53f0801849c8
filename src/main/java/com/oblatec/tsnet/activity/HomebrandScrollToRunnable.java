/*
 * Scrolls the given view to a fixed vertical offset when run; ScrollView clamps scrollTo to the
 * content present at that moment, so it belongs after layout.
 */
package com.oblatec.tsnet.activity;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class HomebrandScrollToRunnable implements Runnable {
    final HomebrandActivity activity;
    final ObservableScrollView scrollView;
    final int scrollY;

    HomebrandScrollToRunnable(HomebrandActivity activity, ObservableScrollView scrollView,
                           int scrollY) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, scrollY);
    }
}

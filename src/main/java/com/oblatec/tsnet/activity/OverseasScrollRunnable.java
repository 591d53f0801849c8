/*
 * Jumps the scroll view, without animation, to the vertical offset captured at construction with x
 * kept at 0; as a Runnable it can be posted to run after pending layout.
 */
package com.oblatec.tsnet.activity;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class OverseasScrollRunnable implements Runnable {
    final OverseasdirectpurchaseActivity activity;
    final ObservableScrollView scrollView;
    final int scrollY;

    OverseasScrollRunnable(OverseasdirectpurchaseActivity activity, ObservableScrollView scrollView,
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

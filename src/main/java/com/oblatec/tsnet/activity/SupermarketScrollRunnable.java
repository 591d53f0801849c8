/*
 * Jumps the scroll view instantly to the vertical offset captured at construction, x fixed at 0;
 * as a Runnable it can be posted to run after pending layout.
 */
package com.oblatec.tsnet.activity;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class SupermarketScrollRunnable implements Runnable {
    final SupermarketActivity activity;
    final ObservableScrollView scrollView;
    final int scrollY;

    SupermarketScrollRunnable(SupermarketActivity activity, ObservableScrollView scrollView,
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

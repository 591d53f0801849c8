/*
 * Smoothly scrolls the view back to its top on click with smoothScrollTo, unlike the instant jump
 * of the scroll runnable.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class SupermarketScrollToTopListener implements View.OnClickListener {
    final SupermarketActivity activity;
    final ObservableScrollView scrollView;

    SupermarketScrollToTopListener(SupermarketActivity activity, ObservableScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        scrollView.smoothScrollTo(0, 0);
    }
}

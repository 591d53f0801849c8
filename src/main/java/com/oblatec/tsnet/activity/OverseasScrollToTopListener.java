/*
 * Animates the scroll view back to its top-left corner on click through smoothScrollTo, unlike the
 * instant scrollTo jump of the scroll runnable.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class OverseasScrollToTopListener implements View.OnClickListener {
    final OverseasdirectpurchaseActivity activity;
    final ObservableScrollView scrollView;

    OverseasScrollToTopListener(OverseasdirectpurchaseActivity activity, ObservableScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        scrollView.smoothScrollTo(0, 0);
    }
}

/*
 * On each click, animates the brand screen's scroll view back to the top; smoothScrollTo moves
 * gradually instead of jumping.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

class HomebrandScrollTopListener implements View.OnClickListener {
    final HomebrandActivity activity;
    final ObservableScrollView scrollView;

    HomebrandScrollTopListener(HomebrandActivity activity, ObservableScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        scrollView.smoothScrollTo(0, 0);
    }
}

/*
 * On every global layout pass of the observed view tree, tells the activity's refreshLayout to
 * finish its load-more state.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.ViewTreeObserver;

class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BrandGoodsShelverActivity activity;

    LayoutChangeListener(BrandGoodsShelverActivity activity) {
        this.activity = activity;
    }

    public void onGlobalLayout() {
        this.activity.refreshLayout.finishRefreshLoadMore();
    }
}

/*
 * Ends the refresh and load-more indicator on RedPacketsActivity's myAssetsRedpackLy after a
 * global layout pass, and does so on every pass while it is registered.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.ViewTreeObserver;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RedPacketsActivity activity;

    LayoutReadyListener(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }

    @Override
    public void onGlobalLayout() {
        activity.myAssetsRedpackLy.finishRefreshLoadMore();
    }
}

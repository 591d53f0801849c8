/*
 * Ends the load-more animation on the all-goods refresh layout each time the view tree completes a
 * global layout pass, such as after new rows appear.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.ViewTreeObserver;

class AllGoodsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ManagerAllGoodsActivity activity;

    AllGoodsLayoutListener(ManagerAllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.refreshLayout.finishRefreshLoadMore();
    }
}

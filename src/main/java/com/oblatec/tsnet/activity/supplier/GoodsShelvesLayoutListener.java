/*
 * Ends the refresh layout's load-more animation on every global layout pass of the observed view
 * tree, for as long as this listener stays registered.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.ViewTreeObserver;

class GoodsShelvesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SupplierGoodsShelvesActivity activity;

    GoodsShelvesLayoutListener(SupplierGoodsShelvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.refreshLayout.finishRefreshLoadMore();
    }
}

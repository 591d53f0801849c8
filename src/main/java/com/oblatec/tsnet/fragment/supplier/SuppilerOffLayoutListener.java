/*
 * On each global layout pass while registered, ends the load-more animation of the fragment's
 * refresh layout once the list has been laid out again.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.view.ViewTreeObserver;

/** 列表布局完成后结束"加载更多"的状态 */
class SuppilerOffLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SuppilerOffFragment fragment;

    SuppilerOffLayoutListener(SuppilerOffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.lvSuppilerOffGoodsUpdownLayout.finishRefreshLoadMore();
    }
}

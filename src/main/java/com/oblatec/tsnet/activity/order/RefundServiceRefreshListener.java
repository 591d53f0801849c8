/*
 * Handles pull-to-refresh and load-more on the refund list by posting a runnable that finishes the
 * matching animation one second later; no data is fetched here.
 */
package com.oblatec.tsnet.activity.order;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * 刷新
 */
class RefundServiceRefreshListener extends MaterialRefreshListener {
    final RefundServiceActivity activity;

    RefundServiceRefreshListener(RefundServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // new Handler() binds to the calling thread's Looper, so the finish runnable runs on that
        // same thread after 1000 ms.
        new Handler().postDelayed(new RefundServiceFinishRefreshRunnable(this),1000L);

    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        new Handler().postDelayed(new RefundServiceFinishLoadMoreRunnable(this),1000L);
    }
}

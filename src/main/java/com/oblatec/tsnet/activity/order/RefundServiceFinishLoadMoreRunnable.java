/*
 * Posted after a delay by RefundServiceRefreshListener; it ends the load-more animation of the
 * refund list's MaterialRefreshLayout, reaching the activity through the listener.
 */
package com.oblatec.tsnet.activity.order;

class RefundServiceFinishLoadMoreRunnable implements Runnable {
    final RefundServiceRefreshListener listener;

    RefundServiceFinishLoadMoreRunnable(RefundServiceRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mrlOrderrefundRefresh.finishRefreshLoadMore();
    }
}

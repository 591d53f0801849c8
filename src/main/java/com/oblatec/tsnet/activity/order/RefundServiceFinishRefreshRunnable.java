/*
 * Posted after a delay by RefundServiceRefreshListener; it stops the pull-to-refresh animation of
 * the refund list's MaterialRefreshLayout via the listener's activity.
 */
package com.oblatec.tsnet.activity.order;

class RefundServiceFinishRefreshRunnable implements Runnable {
    final RefundServiceRefreshListener listener;

    RefundServiceFinishRefreshRunnable(RefundServiceRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mrlOrderrefundRefresh.finishRefresh();
    }
}

/*
 * Ends the refresh animation when run; LogisticsRefreshListener posts it one second after a
 * pull-to-refresh.
 */
package com.oblatec.tsnet.activity.logistics;

class RefreshTask implements Runnable {
    final LogisticsRefreshListener listener;

    RefreshTask(LogisticsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mrlLogiRefresh.finishRefresh();
    }
}

/*
 * Ends the load-more animation when run; LogisticsRefreshListener posts it one second after a
 * load-more pull.
 */
package com.oblatec.tsnet.activity.logistics;

class LoadMoreTask implements Runnable {
    final LogisticsRefreshListener listener;

    LoadMoreTask(LogisticsRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mrlLogiRefresh.finishRefreshLoadMore();
    }
}

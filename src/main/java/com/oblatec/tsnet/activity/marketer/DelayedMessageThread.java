/*
 * Waits 1.5 seconds on a worker thread, then acts on the home activity for action 0 (refresh) or
 * action 1 (load more). Any other code does nothing.
 */
package com.oblatec.tsnet.activity.marketer;

class DelayedMessageThread extends Thread {
    final MartfangHomeActivity activity;
    final int action;

    DelayedMessageThread(MartfangHomeActivity activity, int actionCode) {
        this.activity = activity;
        this.action = actionCode;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        switch (action) {
            case 0:
                activity.handler.sendEmptyMessage(11);
                break;
            case 1:
                // loadMore runs on this worker thread. Message 10 then has the handler do the
                // adapter and layout updates on its own thread.
                activity.loadMore();
                activity.handler.sendEmptyMessage(10);
                break;
            default:
                break;
        }
    }
}

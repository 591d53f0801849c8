/*
 * Once started, sleeps 1.5 seconds on its own thread, then signals loadHandler: a refresh sends 11
 * alone, while load-more runs loadMore on this thread before sending 10.
 */
package com.oblatec.tsnet.activity;

class SupermarketLoadThread extends Thread {
    final SupermarketActivity activity;
    final int mode;

    SupermarketLoadThread(SupermarketActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short; the message still goes out.
            e.printStackTrace();
        }
        // mode 0: refresh, mode 1: load more
        switch (mode) {

            case 0:
                activity.loadHandler.sendEmptyMessage(11);
                break;
            case 1:
                activity.loadMore();
                activity.loadHandler.sendEmptyMessage(10);
                break;
        }
    }
}

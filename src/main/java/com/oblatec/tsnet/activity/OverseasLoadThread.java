/*
 * Waits 1.5 seconds on its own thread once started, then reports to the activity's handler; a
 * refresh only sends 11, while load-more first calls loadMoreItems on this thread and then sends
 * 10.
 */
package com.oblatec.tsnet.activity;

class OverseasLoadThread extends Thread {
    final OverseasdirectpurchaseActivity activity;
    final int mode;

    OverseasLoadThread(OverseasdirectpurchaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            // An interrupt only ends the wait early; the message is still sent.
            e.printStackTrace();
        }
        // mode 0: refresh, mode 1: load more
        switch (mode) {

            case 0:
                activity.handler.sendEmptyMessage(11);
                break;
            case 1:
                activity.loadMoreItems();
                activity.handler.sendEmptyMessage(10);
                break;
        }
    }
}

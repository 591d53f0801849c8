/*
 * Waits 1.5 s, then for mode 0 sends 11 to loadMoreHandler; for mode 1 it calls loadMoreGoods on
 * this background thread, then sends 10. Other modes send nothing. An interrupted sleep still
 * sends.
 */
package com.oblatec.tsnet.activity;

class HomebrandLoadThread extends Thread {
    final HomebrandActivity activity;
    final int mode;

    HomebrandLoadThread(HomebrandActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // mode 0: refresh, mode 1: load more
        switch (mode) {

            case 0:
                activity.loadMoreHandler.sendEmptyMessage(11);
                break;
            case 1:
                activity.loadMoreGoods();
                activity.loadMoreHandler.sendEmptyMessage(10);
                break;
        }
    }
}

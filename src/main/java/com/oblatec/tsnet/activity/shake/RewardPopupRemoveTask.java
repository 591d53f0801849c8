/*
 * Background task started by showRewardPopup. It sleeps two seconds on its own thread, then hands
 * a RemoveRewardViewsRunnable to the UI thread to clear the flake container.
 */
package com.oblatec.tsnet.activity.shake;

import android.widget.LinearLayout;

/* package */ class RewardPopupRemoveTask implements Runnable {

    /* package */ final ShakeActivity activity;
    /* package */ final LinearLayout container;

    RewardPopupRemoveTask(ShakeActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
            // View changes must happen on the UI thread, so the removal is posted there rather
            // than done on this thread.
            activity.runOnUiThread(new RemoveRewardViewsRunnable(this));
        } catch (InterruptedException e) {
            // If the wait is interrupted, the removal is skipped and the flakes stay in the
            // container.
            e.printStackTrace();
        }
    }
}

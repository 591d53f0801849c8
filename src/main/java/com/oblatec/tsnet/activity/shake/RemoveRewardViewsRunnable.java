/*
 * Runs on the UI thread and removes every child view from the container held by its
 * RewardPopupRemoveTask.
 */
package com.oblatec.tsnet.activity.shake;

/* package */ class RemoveRewardViewsRunnable implements Runnable {

    final RewardPopupRemoveTask task;

    RemoveRewardViewsRunnable(RewardPopupRemoveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.container.removeAllViews();
    }
}

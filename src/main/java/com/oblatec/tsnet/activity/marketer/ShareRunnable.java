/*
 * Calls the activity's showShare2 with shareAction and contentView as they stand when run
 * executes.
 */
package com.oblatec.tsnet.activity.marketer;

class ShareRunnable implements Runnable {
  ShareRunnable(MarketActivity activity) {
    this.activity = activity;
  }

  final MarketActivity activity;

  @Override
  public void run() {
    activity.showShare2(activity.shareAction, activity.contentView);
  }
}

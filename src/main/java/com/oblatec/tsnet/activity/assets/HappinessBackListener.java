/*
 * Click handler that finishes HappinessActivity, so the previous screen in the task shows again.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

class HappinessBackListener implements View.OnClickListener {
  final HappinessActivity activity;

  HappinessBackListener(HappinessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}

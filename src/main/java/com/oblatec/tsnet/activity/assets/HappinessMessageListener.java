/*
 * Opens NotificationMessageActivity on click. The intent uses the application context, but the
 * launch goes through the activity, which avoids needing a new-task flag.
 */
package com.oblatec.tsnet.activity.assets;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.message.NotificationMessageActivity;

class HappinessMessageListener implements View.OnClickListener {
  final HappinessActivity activity;

  HappinessMessageListener(HappinessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity.getApplicationContext(), NotificationMessageActivity.class);
    activity.startActivity(intent);
  }
}

/*
 * Opens NotificationMessageActivity from MyassetsActivity when the attached view is clicked.
 */
package com.oblatec.tsnet.activity.assets;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.message.NotificationMessageActivity;

class MyassetsNotificationClickListener implements View.OnClickListener {
  final MyassetsActivity activity;

  MyassetsNotificationClickListener(MyassetsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Explicit intent built from the activity's mContext field; it carries no extras, so the
    // target screen gets no data from here.
    Intent intent = new Intent(activity
              .mContext, NotificationMessageActivity.class);
          activity.startActivity(intent);
  }
}

/*
 * Starts the notification message list on top of the classification screen, which stays in the
 * back stack because it is not finished.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.message.NotificationMessageActivity;

/** 消息图标：进入消息列表 */
class HomePageClassificationMessageListener implements View.OnClickListener {
    final HomePageClassificationActivity activity;

    HomePageClassificationMessageListener(HomePageClassificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, NotificationMessageActivity.class));
    }
}

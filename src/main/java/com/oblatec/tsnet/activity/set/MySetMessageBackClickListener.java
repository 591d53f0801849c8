/*
 * Opens the notification message list from the settings title bar.
 */
package com.oblatec.tsnet.activity.set;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.message.NotificationMessageActivity;

/** 设置页标题栏消息图标：进入消息列表 */
class MySetMessageBackClickListener implements View.OnClickListener {
    final MySetActivity activity;

    MySetMessageBackClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The settings activity is not finished, so pressing back returns to it.
        activity.startActivity(new Intent(activity, NotificationMessageActivity.class));
    }
}

/*
 * Opens NotificationMessageActivity on click. The application context only names the target
 * component, while the launch goes through the activity itself.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.message.NotificationMessageActivity;

class NotificationOpenClickListener implements View.OnClickListener {
    final RedPacketsActivity activity;

    NotificationOpenClickListener(RedPacketsActivity redPacketsActivity) {
        super();
        activity = redPacketsActivity;

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), NotificationMessageActivity.class);
        activity.startActivity(intent);
    }
}

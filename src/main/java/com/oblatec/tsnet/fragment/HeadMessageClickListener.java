/*
 * Click handler for the message icon in the My page header: with no current user it opens the
 * login screen, otherwise the notification list.
 */
package com.oblatec.tsnet.fragment;

import android.content.Intent;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

/** 我的页面头部消息图标：登录后进入消息列表 */
class HeadMessageClickListener implements View.OnClickListener {
    final MyFragment fragment;

    HeadMessageClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // currentUser is read at click time, so logging in changes the target without registering
        // the listener again.
        if (fragment.currentUser == null) {
            ActivityNavigator.startActivity(fragment.getActivity(), UserLoginActivity.class, false, RunModel.X, null);
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), NotificationMessageActivity.class));
        }
    }
}

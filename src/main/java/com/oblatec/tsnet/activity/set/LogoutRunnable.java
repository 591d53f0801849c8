/*
 * Logs the user out by clearing local data through AppHelper and dismissing the progress dialog.
 * It then replaces any running MainActivity with a fresh one and closes the settings screen.
 */
package com.oblatec.tsnet.activity.set;

import android.content.Intent;

import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.tsnet.activity.MainActivity;

/**
 * 退出登录：清除本地缓存，关闭进度框，回到商城主页
 */
class LogoutRunnable implements Runnable {
    final MySetActivity activity;
    final AppHelper appHelper;

    LogoutRunnable(MySetActivity activity, AppHelper appHelper) {
        this.activity = activity;
        this.appHelper = appHelper;
    }

    @Override
    public void run() {
        appHelper.clear();
        activity.mDialogFactory.dissProgressDialog();
        // The existing main screen is finished before a new one starts, so the old one does not
        // remain beneath it.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

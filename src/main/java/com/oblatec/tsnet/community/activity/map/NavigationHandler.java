/*
 * Shows or hides MapNavigationActivity's progress dialog in response to posted messages; any other
 * what value does nothing.
 */
package com.oblatec.tsnet.community.activity.map;

import android.os.Handler;
import android.os.Message;

/** 0: the page starts loading (progress shown); 1: it finished (progress hidden). */
class NavigationHandler extends Handler {
    final MapNavigationActivity activity;

    NavigationHandler(MapNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Skipping a finishing activity avoids showing a dialog on a window that is going away.
        if (activity.isFinishing() || activity.progressDialog == null) {
            return;
        }
        if (msg.what == 0) {
            activity.progressDialog.show();
        } else if (msg.what == 1) {
            activity.progressDialog.dismiss();
        }
    }
}

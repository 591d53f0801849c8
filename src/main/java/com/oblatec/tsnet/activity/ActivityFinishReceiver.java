/*
 * Finishes the held activity whenever a broadcast reaches this receiver; the intent's action and
 * extras are never read, so registration alone decides which broadcasts count.
 */
package com.oblatec.tsnet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityFinishReceiver extends BroadcastReceiver {
    final TSBaseActivity activity;

    ActivityFinishReceiver(TSBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}

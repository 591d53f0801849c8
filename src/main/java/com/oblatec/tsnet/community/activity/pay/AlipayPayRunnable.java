/*
 * PayTask.pay blocks until the payment flow ends, so this must run on a worker thread; the raw
 * result string reaches the activity's handler as message what 1.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {

    final ComPayWayActivity activity;
    final String payInfo;

    AlipayPayRunnable(ComPayWayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        String result = (new PayTask(this.activity)).pay(this.payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.activity.handler.sendMessage(msg);
    }
}

/*
 * Runs Alipay's PayTask for the given order string off the main thread, since the pay call blocks
 * until it finishes, and hands the raw result string to PayWayActivity's handler as a message with
 * what 1, which PayResultHandler parses.
 */
package com.oblatec.tsnet.activity.order;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements  Runnable {
    final PayWayActivity activity;
    final String  orderInfo;

    AlipayPayRunnable(PayWayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        //调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}

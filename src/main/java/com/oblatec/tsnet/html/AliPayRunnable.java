/*
 * Runs the Alipay PayTask and posts its raw result string to the activity's handler as a message
 * with what set to 1.
 */
package com.oblatec.tsnet.html;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/** 订单网页的支付宝支付：后台调用支付接口，结果交给 PayResultHandler */
class AliPayRunnable implements Runnable {
    final OrderStatusWebActivity activity;
    final String orderInfo;

    AliPayRunnable(OrderStatusWebActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // pay blocks until the payment flow returns, so this runnable has to run off the main
        // thread.
        String result = new PayTask(activity).pay(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}

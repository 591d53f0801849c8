/*
 * Handles Alipay results posted by AliPayRunnable, on the thread this handler was created on. It
 * parses the result string, maps the status to a toast, and on "9000" reloads loadUrl so the order
 * page shows its new state.
 */
package com.oblatec.tsnet.html;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.oblatec.tsnet.activity.alipay.AlipayResult;

/** 订单网页的支付宝结果：成功后刷新订单页 */
class PayResultHandler extends Handler {
    final OrderStatusWebActivity activity;

    PayResultHandler(OrderStatusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Ignores any message whose what is not 1, the code AliPayRunnable sends.
        if (msg.what != 1) {
            return;
        }
        AlipayResult payResult = new AlipayResult((String) msg.obj);
        payResult.parseResult();
        String status = payResult.getResultStatus();
        if (TextUtils.equals(status, "9000")) {
            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
            activity.mWebView.loadUrl(activity.loadUrl);
        } else if (TextUtils.equals(status, "8000")) {
            Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals(status, "6001")) {
            Toast.makeText(activity, "用户中途取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Runs an Alipay payment and reports the outcome on the UI thread. run() builds a PayTask on the
 * fragment's activity and parses the returned result. It then posts back a toast and asks the cart
 * fragment to open the order list, with an empty status on success and "1001" otherwise. The hop
 * through runOnUiThread shows run() is meant for a worker thread.
 */
package com.oblatec.tsnet.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.activity.alipay.AlipayResult;

/**
 * 网页购物车的支付宝支付：后台调用支付接口，成功打开全部订单，否则打开待付款订单
 */
class AlipayRunnable implements Runnable {
    final ShoppingCartWebFragment fragment;
    final String payInfo;

    AlipayRunnable(ShoppingCartWebFragment fragment, String payInfo) {
        this.fragment = fragment;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        final Activity activity = fragment.getActivity();
        // The fragment can be detached by the time the task runs; with no activity there is
        // nothing to pay from or report to, so the task quits silently.
        if (activity == null) {
            return;
        }
        PayTask alipay = new PayTask(activity);
        final AlipayResult payResult = new AlipayResult(alipay.pay(payInfo, true));
        payResult.parseResult();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "9000" is the only status treated as success. "6001" only swaps the toast for
                // the user-cancel text, and it still opens the orders filtered by "1001".
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtils.show(activity, "支付成功");
                    fragment.openOrderStatus("");
                } else {
                    ToastUtils.show(activity, TextUtils.equals(payResult.getResultStatus(), "6001") ? "用户中途取消" : "支付失败");
                    fragment.openOrderStatus("1001");
                }
            }
        });
    }
}

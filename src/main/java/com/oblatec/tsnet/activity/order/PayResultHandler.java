/*
 * Receives the Alipay result posted by AlipayPayRunnable as a message with what 1, parses it with
 * AlipayResult and shows a toast chosen by resultStatus. Status 9000, 6001 and any other unlisted
 * status also finish PayWayActivity, while 8000, 4000 and 6002 leave it open. Other message codes
 * are ignored.
 */
package com.oblatec.tsnet.activity.order;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.oblatec.tsnet.activity.alipay.AlipayResult;

class PayResultHandler extends Handler {
    final PayWayActivity activity;

    PayResultHandler(PayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {

                // msg.obj is cast to String, so any sender using what 1 must put the raw result
                // string there, as AlipayPayRunnable does.
                AlipayResult payResult = new AlipayResult((String) msg.obj);
                payResult.parseResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity.mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    activity.finish();

                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity.mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        Toast.makeText(activity, "订单支付失败", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // "6001"代表用户中途取消
                        Toast.makeText(activity, "用户中途取消", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(activity, "网络连接出错", Toast.LENGTH_SHORT).show();

                    } else {
                        // A null or unlisted status ends here, because TextUtils.equals treats
                        // null as unequal to every code; the generic failure toast shows and the
                        // screen closes.
                        Toast.makeText(activity.mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Turns the Alipay result string that AlipayPayRunnable posts as message what 1 into user feedback
 * and navigation, running on the thread whose Looper the handler was created on. It parses the
 * string with AlipayResult, shows a toast for each status, and then, going by the activity's flag,
 * orderFlag and bond fields, reloads through loadCouponNum, finishes the activity, or returns to
 * CommunityMainActivity first.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.oblatec.tsnet.activity.alipay.AlipayResult;
import com.oblatec.tsnet.community.CommunityMainActivity;

class PayResultHandler extends Handler {
    final ComPayWayActivity activity;

    PayResultHandler(ComPayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 is handled; a message with any other what is dropped without effect.
        switch (msg.what) {
            case 1:
                AlipayResult payResult = new AlipayResult((String) msg.obj);
                payResult.parseResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(this.activity.mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    // On success loadCouponNum(orderCode) runs unless bond is "bond" while flag is
                    // not "1" and orderFlag is not "orderFlag"; then the activity just finishes.
                    // Example: flag "1" with bond "bond" still reloads, because the flag test
                    // comes first.
                    if (this.activity.flag != null && "1".equals(this.activity.flag)) {
                        this.activity.loadCouponNum(this.activity.orderCode);
                    } else if (this.activity.orderFlag != null && "orderFlag".equals(this.activity.orderFlag)) {
                        this.activity.loadCouponNum(this.activity.orderCode);
                    } else if (this.activity.bond != null && "bond".equals(this.activity.bond)) {
                        this.activity.finish();
                    } else {
                        this.activity.loadCouponNum(this.activity.orderCode);
                    }
                } else {
                    // 8000 and 4000 only show a toast; the activity stays open for another
                    // attempt.
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(this.activity.mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    }

                    if (TextUtils.equals(resultStatus, "4000")) {
                        Toast.makeText(this.activity.mContext, "订单支付失败", Toast.LENGTH_SHORT).show();
                    }

                    // A cancel leaves the screen: with bond or orderFlag set the activity just
                    // finishes, otherwise CommunityMainActivity opens with extra id 3 before
                    // finishing.
                    if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(this.activity.mContext, "用户中途取消", Toast.LENGTH_SHORT).show();
                        Intent intent;
                        if (this.activity.bond != null && "bond".equals(this.activity.bond)) {
                            this.activity.finish();
                        } else if (this.activity.orderFlag != null && "orderFlag".equals(this.activity.orderFlag)) {
                            this.activity.finish();
                        } else {
                            intent = new Intent(this.activity.mContext, CommunityMainActivity.class);
                            intent.putExtra("id", 3);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                        }
                    }

                    // 6002 only toasts. Any other status not already handled, a null one included,
                    // takes the generic failure toast and leaves the screen the same way as a
                    // cancel.
                    if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(this.activity.mContext, "网络连接出错", Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.equals(resultStatus, "8000") && !TextUtils.equals(resultStatus, "4000") && !TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(this.activity.mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        Intent intent;
                        if (this.activity.bond != null && "bond".equals(this.activity.bond)) {
                            this.activity.finish();
                        } else if (this.activity.orderFlag != null && "orderFlag".equals(this.activity.orderFlag)) {
                            this.activity.finish();
                        } else {
                            intent = new Intent(this.activity.mContext, CommunityMainActivity.class);
                            intent.putExtra("id", 3);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                        }
                    }
                }
        }

    }
}

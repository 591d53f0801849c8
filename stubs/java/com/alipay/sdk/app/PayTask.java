// Stand-in for the Alipay SDK's PayTask. There is no Alipay here: pay() answers as a cancelled payment
// ("resultStatus={6001}"), unless a test's own call to setTestPaid(true) made it answer paid ("resultStatus={9000}").
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes every following pay() succeed, false restores the cancelled answer. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Pays orderInfo; returns the Alipay result string. */
    public String pay(String orderInfo, boolean showLoading) {
        if (testPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}

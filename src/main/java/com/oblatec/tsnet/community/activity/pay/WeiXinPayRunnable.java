/*
 * Builds a WeChat PayReq from the WeiXinPays parameters the server returned, sends it through the
 * activity's wxApi, and then closes the activity's progress dialog.
 */
package com.oblatec.tsnet.community.activity.pay;

import com.oblatec.tsnet.entity.order.WeiXinPays;
import com.tencent.mm.sdk.modelpay.PayReq;

class WeiXinPayRunnable implements Runnable {

    final ComPayWayActivity activity;
    final WeiXinPays weiXinPays;

    WeiXinPayRunnable(ComPayWayActivity activity, WeiXinPays weiXinPays) {
        this.activity = activity;
        this.weiXinPays = weiXinPays;
    }

    @Override
    public void run() {
        try {
            PayReq request = new PayReq();
            request.appId = this.weiXinPays.getAppid();
            request.partnerId = this.weiXinPays.getPartnerid();
            request.prepayId = this.weiXinPays.getPrepayid();
            request.packageValue = this.weiXinPays.getPackages();
            request.nonceStr = this.weiXinPays.getNoncestr();
            request.timeStamp = this.weiXinPays.getTimestamp();
            // Every request field is copied straight from WeiXinPays with no change, so the values
            // go out exactly as the server supplied them.
            request.sign = this.weiXinPays.getSign();
            this.activity.wxApi.sendReq(request);
            // The dialog closes only if sendReq returns normally; on any exception the message is
            // printed and the dialog stays open.
            this.activity.mDialogFactory.dissProgressDialog();
        } catch (Exception e) {
            System.out.println("WEIXIN_PAY_GET异常：" + e.getMessage());
        }

    }
}

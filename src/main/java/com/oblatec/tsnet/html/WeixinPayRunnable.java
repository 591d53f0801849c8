/*
 * Copies the payment fields from WeiXinPays, the back-end order result, into a WeChat PayReq. It
 * sends the request through an IWXAPI registered for the app, then closes the activity's progress
 * dialog.
 */
package com.oblatec.tsnet.html;

import com.oblatec.tsnet.entity.order.WeiXinPays;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/** 订单网页的微信支付：把后台下单结果交给微信 */
class WeixinPayRunnable implements Runnable {
    final OrderStatusWebActivity activity;
    final WeiXinPays pays;

    WeixinPayRunnable(OrderStatusWebActivity activity, WeiXinPays pays) {
        this.activity = activity;
        this.pays = pays;
    }

    @Override
    public void run() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Each field is copied unchanged, with packageValue taken from getPackages. The sign is
        // passed as received, so the other fields must not be altered here.
        PayReq req = new PayReq();
        req.appId = pays.getAppid();
        req.partnerId = pays.getPartnerid();
        req.prepayId = pays.getPrepayid();
        req.packageValue = pays.getPackages();
        req.nonceStr = pays.getNoncestr();
        req.timeStamp = pays.getTimestamp();
        req.sign = pays.getSign();
        api.sendReq(req);
        // The progress dialog closes as soon as the request is handed to WeChat, before any
        // payment result is known.
        activity.mDialogFactory.dissProgressDialog();
    }
}

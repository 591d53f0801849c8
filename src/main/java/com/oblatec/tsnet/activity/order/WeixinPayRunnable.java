/*
 * Builds a WeChat PayReq from the server-supplied WeiXinPays fields, sends it through
 * PayWayActivity's wxApi and then dismisses the progress dialog. Any exception is printed to
 * stdout, and the dialog then stays open.
 */
package com.oblatec.tsnet.activity.order;

import com.oblatec.tsnet.entity.order.WeiXinPays;
import com.tencent.mm.sdk.modelpay.PayReq;

class WeixinPayRunnable implements Runnable {
    final PayWayActivity activity;
    final WeiXinPays s;


    WeixinPayRunnable(PayWayActivity activity, WeiXinPays pay) {
        this.activity = activity;
        this.s=pay;
    }

    @Override
    public void run() {
        try{
            PayReq req = new PayReq();
            req.appId = s.getAppid();//appId
            req.partnerId = s.getPartnerid();//商户号
            req.prepayId = s.getPrepayid();//预支付交易会话ID
            req.packageValue = s.getPackages();//扩展字段
            req.nonceStr = s.getNoncestr();//随机字符串
            req.timeStamp =s.getTimestamp();//时间戳
            req.sign = s.getSign();//签名
            activity.wxApi.sendReq(req);
            // The dialog is closed only after sendReq returns without throwing.
            activity.mDialogFactory.dissProgressDialog();

        }catch (Exception e){
            System.out.println("WEIXIN_PAY_GET异常：" +e.getMessage());
        }
    }
}

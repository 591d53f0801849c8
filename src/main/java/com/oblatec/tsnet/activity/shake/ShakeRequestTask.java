/*
 * Runs after the two-second delay and sends a GET for the user's shake prize with empty parameters
 * through HttpHelper.sendWithToken. The response is routed to ShakeResultCallback.
 */
package com.oblatec.tsnet.activity.shake;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import com.oblatec.icqcore.xutils.HttpHelper;

/* package */ class ShakeRequestTask implements Runnable {

    /* package */ final ShakeListenerAdapter shakeHandler;

    ShakeRequestTask(ShakeListenerAdapter shakeHandler) {
        this.shakeHandler = shakeHandler;
    }

    @Override
    public void run() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(shakeHandler.activity, HttpRequest.HttpMethod.GET, "https://m.shop.example/prize/userShake.htm", params, new ShakeResultCallback(this), "tag");

    }
}

/*
 * Runnable that calls the outer BuyTwoWebView's showShare2 with its shareAction and webView, read
 * when it runs rather than when it is built.
 */
package com.oblatec.tsnet.html;

class BuyTwoWebViewShareRunnable implements Runnable {
    final BuyTwoWebView.HomepageJsInterface host;

    BuyTwoWebViewShareRunnable(BuyTwoWebView.HomepageJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.webView);
    }
}

/*
 * Runnable that calls the outer MarketWebView's showShare2 with its shareAction and mWebView as
 * they are when it runs.
 */
package com.oblatec.tsnet.html;

class MarketWebViewShareRunnable implements Runnable {
    final MarketWebView.JavascriptBridge host;

    MarketWebViewShareRunnable(MarketWebView.JavascriptBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.mWebView);
    }
}

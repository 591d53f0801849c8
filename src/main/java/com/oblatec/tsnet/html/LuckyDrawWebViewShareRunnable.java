/*
 * Runnable that calls the outer LuckyDrawWebView's showShare2 with its shareAction and mWebView,
 * both read at the moment it runs.
 */
package com.oblatec.tsnet.html;

class LuckyDrawWebViewShareRunnable implements Runnable {
    final LuckyDrawWebView.LuckyDrawJsInterface host;

    LuckyDrawWebViewShareRunnable(LuckyDrawWebView.LuckyDrawJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.mWebView);
    }
}

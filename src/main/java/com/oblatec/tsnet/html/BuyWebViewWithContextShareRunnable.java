/*
 * Runnable that invokes the outer BuyWebView's showShare2 with its shareAction and mWebView; its
 * body matches BuyWebViewShareRunnable.
 */
package com.oblatec.tsnet.html;

class BuyWebViewWithContextShareRunnable implements Runnable {
    final BuyWebView.BuyJsInterface host;

    BuyWebViewWithContextShareRunnable(BuyWebView.BuyJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.mWebView);
    }
}

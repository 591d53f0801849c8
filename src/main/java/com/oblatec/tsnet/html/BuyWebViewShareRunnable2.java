package com.oblatec.tsnet.html;

class BuyWebViewShareRunnable2 implements Runnable {
    final BuyWebView.BuyJsInterface host;

    BuyWebViewShareRunnable2(BuyWebView.BuyJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.mWebView);
    }
}

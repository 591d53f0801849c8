/*
 * Runnable that calls the outer ProductsWebView's showShare2 with its shareAction and mWebView as
 * they stand when it runs.
 */
package com.oblatec.tsnet.html;

class ProductsWebViewShareRunnable implements Runnable {
    final ProductsWebView.JsBridge host;

    ProductsWebViewShareRunnable(ProductsWebView.JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.mWebView);
    }
}

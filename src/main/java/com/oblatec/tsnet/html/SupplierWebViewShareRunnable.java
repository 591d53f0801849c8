/*
 * Runnable that calls the outer SupplierWebView's showShare2 with its shareAction and webView,
 * both read at the moment it runs.
 */
package com.oblatec.tsnet.html;

class SupplierWebViewShareRunnable implements Runnable {
    final SupplierWebView.SupplierJsInterface host;

    SupplierWebViewShareRunnable(SupplierWebView.SupplierJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.webView);
    }
}

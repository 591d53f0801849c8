/*
 * Runnable that calls the outer ProductdetailsWebView's showShare2 with its shareAction and
 * mWebView, then prints that web view to standard output.
 */
package com.oblatec.tsnet.html;

class ProductDetailsShareRunnable implements Runnable {
    final ProductdetailsWebView.ProductJsInterface host;

    ProductDetailsShareRunnable(ProductdetailsWebView.ProductJsInterface host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.outer.showShare2(this.host.outer.shareAction, this.host.outer.mWebView);
        System.out.println("H5页面" + this.host.outer.mWebView);
    }
}

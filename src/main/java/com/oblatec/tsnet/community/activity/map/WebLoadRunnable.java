/*
 * Runnable that sends message 0 to MapNavigationActivity's handler and then loads the stored URL
 * into the given web view. NavigationWebChromeClient sends message 1 when that load reaches 100
 * percent.
 */
package com.oblatec.tsnet.community.activity.map;

import android.webkit.WebView;

class WebLoadRunnable implements Runnable {

    private final MapNavigationActivity activity;
    private final WebView webView;
    private final String url;

    WebLoadRunnable(MapNavigationActivity activity, WebView webView, String url1) {
        this.activity = activity;
        this.webView = webView;
        this.url = url1;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
        webView.loadUrl(url);
    }
}

/*
 * Web view client for MapNavigationActivity that loads every requested URL inside the same web
 * view instead of passing it elsewhere.
 */
package com.oblatec.tsnet.community.activity.map;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NavigationWebViewClient extends WebViewClient {

    private final MapNavigationActivity activity;

    NavigationWebViewClient(MapNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}

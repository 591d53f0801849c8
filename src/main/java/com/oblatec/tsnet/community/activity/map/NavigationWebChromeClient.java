/*
 * Chrome client for MapNavigationActivity's web view. It sends message 1 to the activity's handler
 * and makes the view visible once loading reaches 100 percent. WebLoadRunnable sends message 0
 * when a load starts.
 */
package com.oblatec.tsnet.community.activity.map;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NavigationWebChromeClient extends WebChromeClient {

    private final MapNavigationActivity activity;

    NavigationWebChromeClient(MapNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // Progress values below 100 change nothing, so the view keeps its earlier visibility until
        // the page completes.
        if (i == 100) {
            activity.handler.sendEmptyMessage(1);
            activity.mapNavigationWebview.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
    }
}

/*
 * WebViewClient for the activity's WebView. It keeps link taps in the same view and ends the
 * pull-down refresh when a page finishes loading.
 */
package com.oblatec.tsnet.html;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 活动网页：链接在本页打开，加载完成后结束下拉刷新 */
class HomepageWebViewClient extends WebViewClient {
    final BuyTwoWebView activity;

    HomepageWebViewClient(BuyTwoWebView activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the url here and returning true keeps navigation inside this WebView rather than
        // handing the link to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.hpMaterialRefreshLayout != null) {
            activity.hpMaterialRefreshLayout.finishRefresh();
        }
    }
}

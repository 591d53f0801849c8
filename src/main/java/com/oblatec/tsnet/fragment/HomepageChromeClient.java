/*
 * Chrome client for the homepage web view that ends the pull-to-refresh animation once a page
 * reports full progress.
 */
package com.oblatec.tsnet.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** 首页网页加载完成时结束下拉刷新 */
class HomepageChromeClient extends WebChromeClient {
    final HomepageFragment fragment;

    HomepageChromeClient(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress 100 marks a finished load; the null check covers a refresh layout that is not
        // set.
        if (newProgress == 100 && fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}

/*
 * Pull-to-refresh handler that reloads BuyTwoWebView's web view and then ends the refresh
 * indicator.
 */
package com.oblatec.tsnet.html;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class BuyTwoWebViewRefreshListener extends MaterialRefreshListener {
    final BuyTwoWebView webView;

    BuyTwoWebViewRefreshListener(BuyTwoWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        this.webView.webView.reload();
        // Ends the indicator at once, not when the page finishes loading.
        this.webView.hpMaterialRefreshLayout.finishRefresh();
    }
}

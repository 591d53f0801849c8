/*
 * When SupplierWebView's web view reports a download, the URL is wrapped in an ACTION_VIEW intent
 * and started from that activity, so another app on the device opens it.
 */
package com.oblatec.tsnet.html;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class SupplierWebViewDownloadListener implements DownloadListener {
    final SupplierWebView activity;

    SupplierWebViewDownloadListener(SupplierWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // NEW_TASK lets the viewing app start in its own task instead of joining this activity's
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}

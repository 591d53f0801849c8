/*
 * Hands each WebView download link to an app that handles ACTION_VIEW for that URL.
 * FLAG_ACTIVITY_NEW_TASK lets that app start in its own task. The user agent, MIME type and length
 * are ignored.
 */
package com.oblatec.tsnet.html;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** 网页中的下载链接交给系统浏览器处理 */
class FileDownloadListener implements DownloadListener {
    final ProductsWebView activity;

    FileDownloadListener(ProductsWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}

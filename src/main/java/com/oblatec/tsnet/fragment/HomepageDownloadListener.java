/*
 * Hands downloads started in the homepage web view to whatever app handles the URL, by firing an
 * ACTION_VIEW intent.
 */
package com.oblatec.tsnet.fragment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** 首页网页中的下载链接交给系统浏览器处理 */
class HomepageDownloadListener implements DownloadListener {
    final HomepageFragment fragment;

    HomepageDownloadListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the handling app open in its own task instead of on this app's back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }
}

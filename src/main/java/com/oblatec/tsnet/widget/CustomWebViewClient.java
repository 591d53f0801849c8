package com.oblatec.tsnet.widget;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Hooks a page hosting a {@link CustomWebView} sets with {@code setCustomWebViewClient}.
 */
public interface CustomWebViewClient {
    /** A link is being opened; return true when the page handled it, false to let the web view load it. */
    boolean OVERRIDE_URL_HOOK(WebView view, String url);

    void ON_PAGE_STARTED_HOOK(WebView view, String url, Bitmap favicon);

    void ON_PAGE_FINISH_HOOK(WebView view, String url);
}

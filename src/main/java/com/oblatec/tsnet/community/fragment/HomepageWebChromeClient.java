/*
 * Holds the homepage fragment and hands every JavaScript alert from the web view to
 * WebChromeClient's default onJsAlert, returning its result unchanged.
 */
package com.oblatec.tsnet.community.fragment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HomepageWebChromeClient extends WebChromeClient {
   final CommunityHomepageFragment fragment;

   HomepageWebChromeClient(CommunityHomepageFragment fragment) {
      this.fragment = fragment;
   }

   public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      return super.onJsAlert(view, url, message, result);
   }
}

/*
 * WebView that builds its own page around itself: a title bar with a back button, the web content
 * below it, and a full-screen black layer stacked on top for HTML5 video. The page client keeps
 * http, https and javascript links inside the view and sends other schemes to system apps. It also
 * records each started URL in currentUrl. The chrome client swaps the video view into the layer
 * and hides the web content. The host sets getLayout as its content view, uses getbackFlag and
 * onBackWithoutHistory for the back key, and calls release when leaving.
 */
package com.oblatec.icqcore.html;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带标题栏、支持 HTML5 全屏视频的 WebView。getLayout() 是整页布局（标题栏 + 网页 + 全屏视频层），
 * 由页面 setContentView。网页内的 http(s) 链接在本页打开，tel:/其他协议交给系统。
 */
public class HTML5CustomWebView extends WebView {
    private final Activity activity;
    private final String initialUrl;
    private final FrameLayout layout;
    private final FrameLayout customViewContainer;
    private final TextView titleView;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String currentUrl;

    public HTML5CustomWebView(Context context, Activity activity, String title, String url) {
        super(context);
        this.activity = activity;
        this.initialUrl = url;
        // Density turns dp into pixels; for example, at density 3.0 the 12dp padding becomes 36
        // px.
        float d = context.getResources().getDisplayMetrics().density;

        layout = new FrameLayout(context);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * d);
        TextView back = new TextView(context);
        back.setPadding(pad, pad, pad, pad);
        back.setText("<");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through page history first, and closes the activity only when no
                // history is left.
                if (canGoBack()) {
                    goBack();
                } else {
                    HTML5CustomWebView.this.activity.finish();
                }
            }
        });
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setText(title);
        bar.addView(back);
        // Weight 1 lets the title take the remaining width between the back button and the spacer.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // An empty 40dp spacer on the right balances the back button, so the title stays near the
        // centre.
        bar.addView(new View(context), new LinearLayout.LayoutParams((int) (40 * d), 1));
        page.addView(bar);
        // The WebView itself fills whatever height the bar leaves.
        page.addView(this, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customViewContainer = new FrameLayout(context);
        customViewContainer.setBackgroundColor(Color.BLACK);
        // Added after the page, so it draws on top when shown. It stays hidden until a video goes
        // full screen.
        customViewContainer.setVisibility(GONE);
        layout.addView(customViewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        setWebViewClient(new PageClient());
        // The page's own title replaces the bar text only when no title was passed in.
        setWebChromeClient(new ChromeClient(title == null || title.length() == 0));
    }

    /** 整页布局：标题栏、网页和全屏视频层 */
    public FrameLayout getLayout() {
        return layout;
    }

    /** 最近开始加载的页面地址 */
    public String getUrl3() {
        return currentUrl;
    }

    /** 返回键是否应直接关闭页面：已在最初的页面或没有可后退的历史 */
    public boolean getbackFlag() {
        // True when there is no history, when no page has started yet, or when the current page is
        // the first one. For example, it returns true with history present if currentUrl equals
        // initialUrl.
        return !canGoBack() || currentUrl == null || currentUrl.equals(initialUrl);
    }

    /** 没有网页历史可退时的返回：先退出全屏视频，否则停止加载 */
    public void onBackWithoutHistory() {
        if (customView != null) {
            hideCustomView();
        } else {
            stopLoading();
        }
    }

    /** 停止加载、从布局中移除并销毁 */
    public void release() {
        stopLoading();
        // Detaches from its parent before destroy, so the destroyed view is not left in a layout.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * Reverses onShowCustomView: removes the video view, hides the layer, shows the web content
     * again, then tells WebView the custom view is gone. Does nothing when no video is showing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        customViewContainer.removeView(customView);
        customViewContainer.setVisibility(GONE);
        customView = null;
        setVisibility(VISIBLE);
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
    }

    private final class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load these URLs itself.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                return false;
            }
            // tel: opens the dialer with the number filled in; any other scheme goes to whatever
            // app handles that URI.
            Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // 没有能处理该协议的应用
            }
            // Returning true stops the WebView from loading the non-web URL, even when no app
            // accepted it.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded on every page start, so getUrl3 and getbackFlag see the latest address.
            currentUrl = url;
        }
    }

    private final class ChromeClient extends WebChromeClient {
        private final boolean usePageTitle;

        ChromeClient(boolean usePageTitle) {
            this.usePageTitle = usePageTitle;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (usePageTitle) {
                titleView.setText(title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second full-screen request while one is showing is refused at once through its
            // callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            customViewContainer.addView(view);
            customViewContainer.setVisibility(VISIBLE);
            // The web content is hidden while the video covers the screen.
            setVisibility(GONE);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    }
}

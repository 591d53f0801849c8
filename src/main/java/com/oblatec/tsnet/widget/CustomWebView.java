/*
 * WebView that installs its own page client and chrome client in every constructor. JavaScript
 * alert, confirm, prompt and before-unload requests are shown in an app dialog with a custom
 * layout. Link clicks are rewritten and loaded in this same view. An optional CustomWebViewClient,
 * set through setCustomWebViewClient, gets the first chance at each link click and is called when
 * a page starts and when it finishes.
 */
package com.oblatec.tsnet.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.tsnet.R;

public class CustomWebView extends WebView {
    /**
     * Optional hooks. Every use is null-checked, so with no listener the built-in handling alone
     * runs.
     */
    private CustomWebViewClient listener;
    public CustomWebView(Context context) {
        super(context);
        initClients();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClients();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClients();
    }

    private void initClients() {
        setWebViewClient(new UrlWebViewClient());
        setWebChromeClient(new JsDialogChromeClient());
        setFocusableInTouchMode(true);//触屏在WEBVIEW里面焦点自动切换进去
        setFocusable(true);//让webview获取焦点
    }

    private class JsDialogChromeClient extends WebChromeClient {

        /**
         * Returning true from each handler tells WebView the app shows the dialog itself. The
         * JsResult must then be completed with confirm or cancel, which the dialog buttons do.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            LogUtils.log("message",message+"");
            LogUtils.log("url",url+"");
            showJsDialog(view, result, message, "onJsAlert");
            return true;
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            showJsDialog(view, result, message, "onJsBeforeUnload");
            return true;
        }

        /**
         * The prompt is completed through the plain JsResult confirm or cancel in the same dialog,
         * so defaultValue is not used.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            showJsDialog(view, result, message, "onJsPrompt");
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            showJsDialog(view, result, message, "onJsConfirm");
            return true;
        }

    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so the JS call is completed only
     * through its buttons. The type string only controls one thing: for alerts the cancel button
     * is hidden, leaving confirm alone.
     */
    private void showJsDialog(WebView view, JsResult jsResult, String message, String type) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
        View dialogView = View.inflate(view.getContext(), R.layout.custom_dialog_red, null);
        AlertDialog alertDialog = dialog.setView(dialogView).create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        final TextView cancel = (TextView) dialogView.findViewById(R.id.cancel_red);
        final TextView confirm = (TextView) dialogView.findViewById(R.id.confirm_red);
        final TextView tv_dialog_red = (TextView) dialogView.findViewById(R.id.tv_dialog_red);
        tv_dialog_red.setText(message);

        if ("onJsAlert".equals(type)) {
            cancel.setVisibility(View.GONE);
        }

        confirm.setOnClickListener(new ConfirmClickListener(jsResult, alertDialog));
        cancel.setOnClickListener(new CancelClickListener(jsResult, alertDialog));
    }

    /**
     * Completes the JS call as accepted and closes the dialog that showJsDialog passed in.
     */
    private class ConfirmClickListener implements View.OnClickListener {

        private JsResult jsResult;
        private AlertDialog alertDialog;

        ConfirmClickListener(JsResult jsResult, AlertDialog alertDialog) {
            this.jsResult = jsResult;
            this.alertDialog = alertDialog;
        }

        @Override
        public void onClick(View view) {
            if (jsResult != null) {
                jsResult.confirm();
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Completes the JS call as rejected and closes the dialog.
     */
    private class CancelClickListener implements View.OnClickListener {

        private JsResult jsResult;
        private AlertDialog alertDialog;

        CancelClickListener(JsResult jsResult, AlertDialog alertDialog) {
            this.jsResult = jsResult;
            this.alertDialog = alertDialog;
        }

        @Override
        public void onClick(View view) {
            if (jsResult != null) {
                jsResult.cancel();
                alertDialog.dismiss();
            }
        }
    }

    private class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.log("二级URL", url + "");
            if (listener != null && listener.OVERRIDE_URL_HOOK(view, url)) {
                return true;
            }
            //不含站点前缀时，去掉前5个字符后拼上站点前缀
            url = url.contains("http://m.shop.example/") ? url : "http://m.shop.example/" + url.substring(5, url.length());
            //安卓app传值固定为mt=a
            url = url.contains("&mt=a") ? url : url + "&mt=a";
            // Loading the URL here and returning true keeps navigation inside this view rather
            // than handing it to another app.
            view.loadUrl(url);
            return true;//此处为内部webview跳转
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.getSettings().setBlockNetworkImage(false);//当页面加载完成以后设置不禁止网络下载图片
            // The listener runs after the base handling and after image loading is re-enabled.
            if (listener != null) {
                listener.ON_PAGE_FINISH_HOOK(view,url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.log("购物车url",url);
            // The listener runs after the base handling, with the same url and favicon.
            if (listener != null) {
                listener.ON_PAGE_STARTED_HOOK(view,url,favicon);
            }
        }
    }
    public void setCustomWebViewClient(CustomWebViewClient listener) {
        this.listener = listener;
    }
}

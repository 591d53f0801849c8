/*
 * Shows the web page passed in through start() inside a WebView, with the given title in the title
 * bar. onCreate inflates the layout, binds the WebView and reads the url and title extras. It then
 * calls initWebView, which configures the view, hides it, prepares a spinner dialog and a Handler,
 * and queues the page load on that Handler.
 */
package com.oblatec.tsnet.community.activity.map;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

public class MapNavigationActivity extends TSBaseActivity {

    ProgressDialog progressDialog;
    Handler handler;

    String url;
    String title;
    View rootView = null;

    @Bind(R.id.map_navigation_webview)
    WebView mapNavigationWebview;

    /**
     * Both extras are read back in onCreate, where a missing key falls back to an empty string.
     */
    public static void start(Activity activity, String url, String title){
        Intent intent=new Intent(activity, MapNavigationActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.map_navigation_ly, null);
        setContentView(rootView);

        //找到该Activity对应的View元素
        ButterKnife.bind(this);
        //获取传递的参数
        Bundle bundle = getIntent().getExtras();
        url=bundle.getString("url","");
        title=bundle.getString("title","");

        //更新标题栏
        SetTitlebar.updateTitlebar(this, rootView, true, title, "",
                false, 0, null, this);
        initWebView();
    }

    /**
     * The order matters: handler is created just before loadUrl, which posts to it, so a load
     * started earlier would hit a null handler.
     */
    private void initWebView(){
        WebSettings settings = mapNavigationWebview.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mapNavigationWebview.requestFocus(View.FOCUS_DOWN);
        // setUserAgentString replaces the whole user-agent header with the literal text given
        // instead of appending to the default.
        mapNavigationWebview.getSettings().setUserAgentString("User-Agent");
        //设置WebViewClient
        mapNavigationWebview.setWebViewClient(new NavigationWebViewClient(this));
        //设置WebChromeClient
        mapNavigationWebview.setWebChromeClient(new NavigationWebChromeClient(this));
        //初始化加载URL之前，先将WebView隐藏
        mapNavigationWebview.setVisibility(View.GONE);
        //初始化进度条
        progressDialog = new ProgressDialog(this);
        // The dialog is only configured here; this class never shows it.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("数据载入中，请稍候！");
        //实例化Handler
        handler = new NavigationHandler(this);
        //加载URL
        loadUrl(mapNavigationWebview, url);
    }



    /**
     * Does not load directly; it queues a WebLoadRunnable for the given view and url on handler,
     * so it needs initWebView to have run first.
     */
    public void loadUrl(WebView wv, String url){
        handler.post(new WebLoadRunnable(this, wv, url));
    }
}

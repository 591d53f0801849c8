/*
 * Hosts a web home page in a WebView and lets that page open native screens. onViewCreated
 * configures the WebView and registers HomepageJsBridge as JsToJavaHomepageInterface. It then
 * either restores saved WebView state or loads the home address, adding the stored user's token
 * when there is one. Page script calls bridge methods to open product, notice, search, scan,
 * coupon and login-gated screens, fetch the token or start location updates. getToken and
 * userRegisterWindow post their WebView and popup work to the UI thread, because bridge calls
 * arrive on another thread. When a load fails, a bundled asset page is shown instead, and its
 * FallbackJsBridge reloads the home address.
 */
package com.oblatec.tsnet.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDLocationListener;
import com.cjj.MaterialRefreshLayout;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.network.NetworkUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.SearchActivity;
import com.oblatec.tsnet.activity.assets.TopupActivity;
import com.oblatec.tsnet.activity.lifeservices.PrepaidActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.html.BuyTwoWebView;
import com.oblatec.tsnet.html.CouponCenterWebView;
import com.oblatec.tsnet.html.MarketWebView;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.html.ProductsWebView;
import com.oblatec.tsnet.html.SupplierWebView;
import com.oblatec.tsnet.location.LocationHelper;
import com.oblatec.tsnet.util.ScanResultHandler;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.io.File;

/**
 * 首页fragemnt：显示WEB首页
 */
public class HomepageFragment extends TSBaseFragment {

    WebView webView;
    String placeholderText;
    /**
     * Null until showCouponPopup first runs; userRegisterWindow reads it to decide whether to show
     * or dismiss the popup.
     */
    PopupWindow popupWindow;//发券小窗口
    MaterialRefreshLayout refreshLayout;

    /**
     * The home address already has a query parameter, so the token is appended with &token=.
     */
    private final String homeUrl = "https://m.shop.example//apphome/initHomepage.htm?mt=a";
    AppHelper helper;
    /**
     * Reassigned from TSApplication.getUser before each login-dependent decision; a null result is
     * handled as logged out.
     */
    User user = new User();
    int count = 0;

    private TextToSpeech ttsEngine;     // TTS对象


    //--------------------------baidu location--------------------
    BaiduLocation location3;
    /**
     * Replaced with a new helper on every requestLocationInfo call.
     */
    LocationHelper locationHelper;
    Float latitude;//维度
    Float longitude;//经度


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_webly, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
        // The WebView and refresh layout are found by id directly, not through ButterKnife fields.
        webView = (WebView) view.findViewById(R.id.homepage_fragment_webview);
        helper = AppHelper.getInstance(context);
        refreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.homepage_fragment_ly);
        WebSettings settings = webView.getSettings();
        configureWebSettings(settings);
        // The download listener, chrome client and script bridge are attached before any loadUrl,
        // so the first page can already call JsToJavaHomepageInterface.
        webView.setDownloadListener(new HomepageDownloadListener(HomepageFragment.this));
        webView.setWebChromeClient(new HomepageChromeClient(HomepageFragment.this));
        webView.addJavascriptInterface(new HomepageJsBridge(), "JsToJavaHomepageInterface");
        // A non-null bundle holds what onSaveInstanceState saved, so the WebView state is restored
        // instead of loading the home address again.
        if (saveInstanceState != null) {
            webView.restoreState(saveInstanceState);
        } else if (this.homeUrl != null) {
            user = TSApplication.getUser(context, dbUtils);
            if (user == null) {
                webView.loadUrl(this.homeUrl);
            } else {
                // For token abc, the loaded address is homeUrl followed by &token=abc.
                webView.loadUrl(this.homeUrl + "&token=" + user.getToken());
            }
        }
        initRefreshListener();
        webView.reload();
    }

    @Override public void onStart() {
        super.onStart();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because saving can happen before onViewCreated has assigned webView.
        if (webView != null) {
            webView.saveState(outState);
        }
    }


    /**
     * Treats a package as installed only if its data directory path exists as seen by this
     * process.
     */
    private boolean isPackageInstalled(String packagename) {
        String str = "/data/data/" + packagename;
        File file = new File(str);
        return file.exists();
    }

    /**
     * 定位监听器
     */
    BDLocationListener locationListener = new HomepageLocationListener(this);

    /**
     * Turns on script, DOM storage, file access and app cache, fits wide pages to the screen, and
     * installs the WebViewClient that handles load errors.
     */
    private void configureWebSettings(WebSettings webSettings) {
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置字体默认缩放大小
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccess(true);
        /*缩放*/
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 是否阻塞加载网络图片  协议http or https
        webSettings.setBlockNetworkImage(false);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // ErrorWebViewClient swaps in the bundled page when a load fails.
        webView.setWebViewClient(new ErrorWebViewClient());
        // The final cache mode comes from this check. When NetworkUtils.getNetworkType reports 1,
        // pages use the default cache rules. For any other value, a cached copy is used even if it
        // has expired.
        if (NetworkUtils.getNetworkType(this.getActivity()) == 1) {
            //LOAD_DEFAULT :如果cache中不存在，或者已经过期就从网络上获取，否则就从cache中获取
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //如果cache中存在就加载，不管它是否已经过期。 如果cache不存在就从网络上获取。
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.reload();
    }

    /**
     * Only onReceivedError adds behaviour; the other overrides pass straight to WebViewClient.
     */
    private class ErrorWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
        @SuppressLint("JavascriptInterface")
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // The fallback bridge is registered as JsToJavaHomepageInterface2 before the bundled
            // page loads, so that page can call homepageload to retry.
            super.onReceivedError(view, errorCode, description, failingUrl);
            //加载错误页面
            webView.addJavascriptInterface(new FallbackJsBridge(), "JsToJavaHomepageInterface2");
            webView.loadUrl("file:///android_asset/loading.html");
        }
    }

    private void initRefreshListener() {
        // Pull gestures go to a HomepageRefreshListener holding this fragment.
        refreshLayout.setMaterialRefreshListener(new HomepageRefreshListener(HomepageFragment.this));
        // Asks the WebView's parent not to intercept touch events, so scrolling inside the page
        // reaches the WebView.
        webView.getParent().requestDisallowInterceptTouchEvent(true);
    }

    //首页JS桥接
    public class HomepageJsBridge {
        private Context context;
        /**
         * 产品详情  首页推荐;该接口是进入产品详情页面
         *
         * @param pid
         */
        @JavascriptInterface
        public void deail(final String pid) {
            // A missing or empty product id shows a toast instead of navigating; otherwise the id
            // is passed to ProductdetailsWebView under pid.
            if (pid == null || pid.equals("")) {
                ToastUtils.show(HomepageFragment.this.context, "");

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                ActivityNavigator.startActivity(HomepageFragment.this.context, ProductdetailsWebView.class, false, RunModel.X, bundle);
            }
        }

        /**
         * 详情公告
         *
         * @param url
         */
        @JavascriptInterface
        public void noticDeail(final String url) {
            if (url == null || url.equals("")) {
                ToastUtils.show(HomepageFragment.this.context, "");

            } else {
                // Opens BuyTwoWebView with the given address under url, the same route as
                // noticList.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                System.out.println("url" + url);
                ActivityNavigator.startActivity(HomepageFragment.this.context, BuyTwoWebView.class, false, RunModel.X, bundle);
            }
        }

        /**
         * 公告列表
         *
         * @param url
         */
        @JavascriptInterface
        public void noticList(final String url) {
            // Same routing as noticDeail, without the console print.
            if (url == null || url.equals("")) {
                ToastUtils.show(HomepageFragment.this.context, "");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ActivityNavigator.startActivity(HomepageFragment.this.context, BuyTwoWebView.class, false, RunModel.X, bundle);
            }
        }

        /**
         * 商品列表  首页根据商家跳转到指定商品列表;该JS接口是页面跳转
         *
         * @param uid
         */
        @JavascriptInterface
        public void supplier(final String uid) {
            if (uid == null || uid.equals("")) {
                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            } else {
                // supplier and makert both open ProductsWebView with the id under uid; only the
                // type value differs, supplier or marketer.
                Bundle bundle = new Bundle();
                bundle.putString("type", "supplier");
                bundle.putString("uid", uid);
                ActivityNavigator.startActivity(HomepageFragment.this.context, ProductsWebView.class, false, RunModel.X, bundle);
            }
        }

        /**
         * 商品列表  根据市场跳转到指定商品列表;该JS接口是页面跳转
         *
         * @param uid
         */
        @JavascriptInterface
        public void makert(final String uid) {
            if (uid == null || uid.equals("")) {
                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "marketer");
                bundle.putString("uid", uid);
                ActivityNavigator.startActivity(HomepageFragment.this.context, ProductsWebView.class, false, RunModel.X, bundle);
            }
        }

        /**
         * 把当前登录用户的token传给页面，未登录时传'no'
         */
        @JavascriptInterface
        public void getToken() {
            // The user is read on the bridge thread and the WebView call is posted to the UI
            // thread. The reply goes to the page function loadToken: 'no' when logged out, or for
            // token abc, javascript:loadToken('abc').
            user = TSApplication.getUser(HomepageFragment.this.context, dbUtils);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (user == null) {
                        webView.loadUrl("javascript:loadToken('no')");
                    } else {
                        webView.loadUrl("javascript:loadToken('" + user.getToken() + "')");
                    }
                }
            });

        }

        /**
         * 按关键字跳转到商品分类列表;该JS接口是页面跳转
         *
         * @param uid
         */
        @JavascriptInterface
        public void buyList(final String uid) {
            // A present, non-empty id opens ClassificationOfGoodsActivity with it as the search
            // extra; anything else only shows a toast.
            if (uid != null && !uid.equals("")) {
                Intent intent = new Intent(getActivity(), ClassificationOfGoodsActivity.class);
                intent.putExtra("search", uid);
                startActivity(intent);
            } else {
                ToastUtils.show(HomepageFragment.this.context, "");
            }
        }

        @JavascriptInterface
        public void buyBrandList(final String keyword, final String brand, final String category) {
            // A toast appears only when all three values are null or empty; otherwise each
            // non-null value, even an empty one, becomes an extra. Example: keyword "", brand "x",
            // category null gives the extras search "" and brand "x" and no category.
            if ((keyword == null || keyword.equals("")) && (brand == null || brand.equals(""))
                    && (category == null || category.equals(""))) {
                ToastUtils.show(HomepageFragment.this.context, "");
            } else {
                Intent intent = new Intent(getActivity(), ClassificationOfGoodsActivity.class);
                if (keyword != null) {
                    intent.putExtra("search", keyword);
                }
                if (brand != null) {
                    intent.putExtra("brand", brand);
                }
                if (category != null) {
                    intent.putExtra("category", category);
                }
                startActivity(intent);
            }
        }

        /**
         * 首页页面跳转接口，按传入的类型打开对应页面
         */
        @JavascriptInterface
        public void homepage(final String number) {
            // The checks are separate ifs but test distinct values, so at most one screen opens
            // per call and an unmatched value does nothing.
            if (number.equals("marketlist")) {
                Intent intent = new Intent(getActivity(), MarketWebView.class);
                startActivity(intent);
            }
            if (number.equals("companylist")) {
                Intent intent = new Intent(getActivity(), SupplierWebView.class);
                startActivity(intent);
            }
            if (number.equals("homebrand")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.shop.example/view/jsp/homepage/homebrand.jsp");
                ActivityNavigator.startActivity(HomepageFragment.this.context, BuyTwoWebView.class, false, RunModel.X, bundle);
            }

            // fdPay needs a stored user; without one the login screen opens instead of
            // TopupActivity.
            if (number.equals("fdPay")) {
                user = TSApplication.getUser(HomepageFragment.this.context, dbUtils);
                if (user == null) {
                    ActivityNavigator.startActivity(HomepageFragment.this.context, UserLoginActivity.class, false, RunModel.X, null);
                } else {
                    Intent intent = new Intent(getActivity(), TopupActivity.class);
                    startActivity(intent);
                }
            }
            //优惠券功能;从首页进入优惠券页面
            if (number.equals("coupon")) {
                Bundle bundle = new Bundle();
                // urltype is set to the fixed value 1001 for CouponCenterWebView.
                bundle.putString("urltype","1001");
                ActivityNavigator.startActivity(HomepageFragment.this.context, CouponCenterWebView.class, false, RunModel.X, bundle);
            }
            if (number.equals("")) {
                Intent intent = new Intent(HomepageFragment.this.context, CommunityMainActivity.class);
                intent.putExtra("", 0);
                startActivity(intent);
            }
        }


        /**
         * 分类
         */
        @JavascriptInterface
        public void category() {
        }

        /**
         * 跳转搜索页面
         */
        @JavascriptInterface
        public void search() {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            getActivity().startActivity(intent);
        }

        /**
         * 扫描二维码
         */
        @JavascriptInterface
        public void scancode() {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // Request code 0; the scan returns through onActivityResult, which checks only the
            // result code.
            startActivityForResult(intent, 0);
        }

        /**
         * 消息接口
         */
        @JavascriptInterface
        public void message() {
            // Same login gate as fdPay: with no user the login screen opens, otherwise
            // NotificationMessageActivity.
            user = TSApplication.getUser(HomepageFragment.this.context, dbUtils);
            if (user == null) {
                ActivityNavigator.startActivity(HomepageFragment.this.context, UserLoginActivity.class, false, RunModel.X, null);
            } else {
                Intent intent = new Intent(getActivity(), NotificationMessageActivity.class);
                getActivity().startActivity(intent);
            }
        }

        /**
         * 首页初始化弹出优惠券接口
         *
         * @param coupon
         */
        @JavascriptInterface
        public void userRegisterWindow(final String coupon) {
            //只处理 coupon = 2
            if (coupon.equals("1")) {
            } else if (coupon.equals("2")) {
                // The popup is offered only to logged-out users. The UI-thread task dismisses a
                // popup that is showing; otherwise it builds one with showCouponPopup and shows
                // it.
                user = TSApplication.getUser(HomepageFragment.this.context, dbUtils);
                if (user == null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            } else {
                                showCouponPopup();
                                popupWindow.showAtLocation(webView, Gravity.CENTER, 0, 0);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Each call builds a new LocationHelper, stores it in the field and registers the shared
         * locationListener on it. Options are set before start.
         */
        @JavascriptInterface
        public void requestLocationInfo() {
            //定位实例化
            locationHelper = new LocationHelper(getActivity());
            //注册监听函数（定位监听）
            locationHelper.registerListener(locationListener);
            //获取定位的配置并初始化配置
            locationHelper.setOption(locationHelper.buildDefaultOption());
            //开启定位
            locationHelper.start();

        }

        /**
         * 手机充值
         */
        @JavascriptInterface
        public void mobilRecharge() {
            // Same login gate, leading to PrepaidActivity when a user is stored.
            user = TSApplication.getUser(HomepageFragment.this.context, dbUtils);
            if (user == null) {
                ActivityNavigator.startActivity(getActivity(), UserLoginActivity.class, false, RunModel.X, null);
            } else {
                startActivity(new Intent(getActivity(), PrepaidActivity.class));
            }
        }
    }

    /**
     * Registered only by ErrorWebViewClient, for the bundled page shown after a load error.
     */
    public class FallbackJsBridge {
        @JavascriptInterface
        public void homepageload() {
            System.out.println("");
            // Registers the main bridge again before loading, so the home page can call it. The
            // address is loaded without the token that onViewCreated appends.
            webView.addJavascriptInterface(new HomepageJsBridge(), "JsToJavaHomepageInterface");
            webView.loadUrl(HomepageFragment.this.homeUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * 发红包的popwindow
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void showCouponPopup() {
        // Builds a new full-screen popup on each call and stores it in popupWindow, which
        // userRegisterWindow checks on its next call.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_send_coupon, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Not focusable, so the popup does not take input focus from the window beneath it.
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(webView, Gravity.CENTER, 0, 0);
        popupWindow.setOutsideTouchable(true);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.asdasdad);
        TextView button = (TextView) view.findViewById(R.id.homepage_send_coupon_btn);
        // Both listeners get this fragment; the layout reacts to clicks and the button to raw
        // touch events.
        linearLayout.setOnClickListener(new CouponLayoutClickListener(HomepageFragment.this));
        button.setOnTouchListener(new CouponButtonTouchListener(HomepageFragment.this));
    }

    /**
     * 扫码回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == getActivity().RESULT_OK) {
            // Reached for any RESULT_OK no matter the request code. A non-null result string goes
            // to ScanResultHandler with the current user, which may be null when logged out. A
            // missing result shows a toast.
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            if (result != null) {
                user = TSApplication.getUser(context, dbUtils);
                ScanResultHandler scanHandler = new ScanResultHandler();
                scanHandler.handleScanResult(result, context, user);
            } else {
                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

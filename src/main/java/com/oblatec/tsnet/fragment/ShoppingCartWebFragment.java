/*
 * Shows the shopping-cart web pages in a WebView and connects them to native features. Page
 * scripts call the ShopJsInterface bridge to start payments, open product details, share, add
 * favorites, update the stored token or ask for a location. The link hook and the back key keep
 * urlHistory and currentUrl in step through pushUrl, so app-side back navigation can replace the
 * WebView's own. Payment and favorite requests go through HttpHelper with a tag, and
 * getIOAuthCallBack sorts each answer by that tag. currentPage (0 means the cart page) and
 * reloadState decide when the cart is reloaded in onHiddenChanged, onStart and onActivityResult.
 */
package com.oblatec.tsnet.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.network.NetworkUtils;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.entity.order.WeiXinPays;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.html.OrderStatusWebActivity;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.location.LocationHelper;
import com.oblatec.tsnet.utils.SharePopupWindow;
import com.oblatec.tsnet.widget.CustomWebView;
import com.oblatec.tsnet.widget.CustomWebViewClient;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartWebFragment extends TSBaseFragment implements HttpCallback {

    /**
     * Bound in bindViews; every other member assumes onCreateView has already run.
     */
    CustomWebView webView;
    /**
     * App-side stack of visited URLs whose last entry is the page on screen; pushUrl appends,
     * GO_BACK links and the back key trim or reset it, and duplicates are allowed.
     */
    private List<String> urlHistory;
    /**
     * Starts empty rather than null so the contains checks in onHiddenChanged and the back key
     * work before any URL is pushed.
     */
    private String currentUrl = "";
    /**
     * Set once per view by buildCartUrl and loaded again whenever the cart has to be refreshed
     * after a payment or a child activity.
     */
    private String cartUrl;
    /**
     * Created on the UI thread in requestFudouPay and dismissed when the FUDOU_TAG answer arrives.
     */
    private ProgressDialog payDialog;
    IWXAPI wxApi;
    /**
     * Replaced with a new helper on each requestLocationInfo call.
     */
    LocationHelper locator;
    BaiduLocation locationInfo;
    /**
     * 当前页面标记，0 表示购物车页面
     */
    int currentPage;

    /**
     * 标示当前用户是否登录
     */
    private User user;
    UMImage shareImage; //分享图片
    /**
     * Created once per view and reused, so each share overwrites its text, target URL, title and
     * media before the panel opens.
     */
    private ShareAction shareAction;  //分享面板
    private int reloadState = DEFAULT_STATE;// 重载状态：为 2 时在 onStart 中重新加载购物车页面
    /**
     * The value every payment handler except WeChat pay leaves in reloadState, meaning onStart
     * does not reload.
     */
    private static final int DEFAULT_STATE = 1;

    private Handler handler = new Handler();

    /**
     * 创建View视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Layout and bindings come first because configureWebSettings and initWebView both use
        // webView.
        View parentView = inflater.inflate(R.layout.shopping_cart_web_fragment, container, false);
        bindViews(parentView);
        shareAction = new ShareAction(getActivity());
        // Reset here so a recreated view does not carry a pending reload into its first onStart.
        reloadState = DEFAULT_STATE;
        //创建url history stack =》url队列
        urlHistory = new ArrayList<String>();
        // Read once from the local database at view creation; removeCollect uses it to require a
        // login and withContext uses it for the share link's uId.
        user = TSApplication.getUser(getActivity(),
                dbUtils);

        // The WeChat API is registered here, before launchWeixinPay can send a PayReq through it.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        //产生购物车链接
        buildCartUrl();
        // Settings are applied before initWebView loads cartUrl so JavaScript and the cache mode
        // already hold for the first page.
        configureWebSettings();
        initWebView();

        // The listener on the WebView handles the back key and can run page scripts instead of a
        // plain history step.
        webView.setOnKeyListener(new BackKeyListener());

        //配置下载
        webView.setDownloadListener(new MyWebViewDownLoadListener());

        noop();
        return parentView;
    }

    private void buildCartUrl() {

        // A logged-in user's token goes into the query; without one only mt=a is sent, e.g. token
        // "t1" gives "...queryMyShoppingCarHtml5.htm?token=t1&mt=a".
        if (currentUser != null) {
            this.cartUrl = "https://m.shop.example//queryMyShoppingCarHtml5.htm?token=" + currentUser.getToken() + "&mt=a";
        } else {
            this.cartUrl = "https://m.shop.example//queryMyShoppingCarHtml5.htm?" + "&mt=a";
        }
    }


    private void bindViews(View parentView) {

        webView = (CustomWebView) parentView.findViewById(R.id.shopping_cart_web);
    }


    /**
     * Returns the oldest history entry that names the cart page, or null; most callers only test
     * for non-null and then load cartUrl itself.
     */
    private String findCartUrlInHistory() {

        String cartUrl = null;
        for (int i = 0; i < urlHistory.size(); i++) {

            if (urlHistory.get(i).contains("queryMyShoppingCarHtml5.htm")) {

                cartUrl = urlHistory.get(i);
                break;
            }
        }
        return cartUrl;
    }


    /**
     * 初始化webvie控件
     */
    private void initWebView() {

        // The bridge is added before the first loadUrl because WebView exposes an injected object
        // only to pages loaded after it is added.
        webView.addJavascriptInterface(new ShopJsInterface(), "JsToJavaOrderInterface");
        if (cartUrl != null) {
            webView.loadUrl(cartUrl);
        }
        webView.setCustomWebViewClient(new CustomWebViewClient() {

            @Override
            public boolean OVERRIDE_URL_HOOK(final WebView wv, final String url) {

                // Cart links are pushed into the app history and loaded directly; returning true
                // tells WebView the app has handled the navigation.
                if (url.contains("queryMyShoppingCarHtml5.htm")) {

                    pushUrl(url);
                    wv.loadUrl(url);
                    return true;
                }

                // The action is the _ACTION_ value of the link; any link containing
                // _ACTION_WEI_XIN skips all action handling and falls through to return false.
                String action = getAction(url);
                if (action != null && !url.contains("_ACTION_WEI_XIN")) {
                    // Matched with contains, so any action text holding OPEN_WINDOW applies; the
                    // URL is recorded, and returning false lets WebView load it itself.
                    if (action.contains("OPEN_WINDOW")) {

                        controller.basicUrl(url);
                        pushUrl(url);
                        return false;
                    } else if (action.contains("GO_BACK")) {

                        // _UP_ defaults to 1; when it exceeds the WebView back list, the app
                        // history is used. Both branches then step back one entry, e.g. [cart,
                        // fitOrder] loads cart and leaves [cart].
                        if (getUp(url) > webView.copyBackForwardList().getSize()) {
                            if (urlHistory.size() >= 2) {
                                String url2 = urlHistory.get(urlHistory.size() - 2);
                                // Stepping back onto the login page would show it again, so
                                // history is reset to the cart home page instead.
                                if (url2.contains("shortcutToLogin.htm")) {
                                    webView.loadUrl(HOME);
                                    urlHistory.clear();
                                    urlHistory.add(HOME);
                                } else {

                                    webView.loadUrl(url2);
                                    currentUrl = url2;
                                    // Only the last entry is removed, so the loaded page becomes
                                    // the last entry again and matches currentUrl.
                                    urlHistory.remove(urlHistory.size() - 1);
                                }
                                return true;
                            }
                            // With one entry left the cart page stays put, while any other page
                            // (currentPage not 0) closes the host activity.
                            if (urlHistory.size() == 1) {
                                if (currentPage != 0) {

                                    // 当前页面不是购物车页时直接关闭
                                    getActivity().finish();
                                }
                                return true;
                            }
                            // Empty history: the link is consumed without any navigation.
                            return true;
                        } else {
                            if (urlHistory.size() >= 2) {
                                String url1 = urlHistory.get(urlHistory.size() - 2);
                                if (url1.contains("shortcutToLogin.htm")) {
                                    webView.loadUrl(HOME);
                                    urlHistory.clear();
                                    urlHistory.add(HOME);
                                } else {

                                    webView.loadUrl(url1);
                                    currentUrl = url1;
                                    urlHistory.remove(urlHistory.size() - 1);
                                }
                                return true;
                            }
                            if (urlHistory.size() == 1) {
                                if (currentPage != 0) {

                                    // 当前页面不是购物车页时直接关闭
                                    getActivity().finish();
                                }
                                return true;
                            }

                            // Only reached with an empty history; PageController goes back in
                            // WebView or reloads the cart.
                            controller.back();
                            return true;
                        }

                    } else if (action.equals("OPEN_DIAL")) {

                        // ACTION_DIAL opens the dialer with the number filled in and places no
                        // call, e.g. "_ACTION_=OPEN_DIAL&_DIAL_=123" becomes "tel:123".
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                + getDialInfo(url)));
                        getActivity().startActivity(intent);
                        return true;
                    }
                }
                // Plain links are loaded by WebView itself and are not added to urlHistory.
                return false;
            }

            @Override
            public void ON_PAGE_STARTED_HOOK(WebView wv, String url, Bitmap bmp) {

            }

            @Override
            public void ON_PAGE_FINISH_HOOK(WebView wv, String url) {

            }
        });
    }

    /**
     * Every recorded navigation passes through here; it updates the history and currentUrl, then
     * shows or hides the host activity's bottom menu.
     */
    final void pushUrl(String url) {

        urlHistory.add(url);
        currentUrl = urlHistory.get(urlHistory.size() - 1);
        LogUtils.log("firstUrl", "fitOrder--" + currentUrl);
        // firstUrl is only logged: it cuts at the last '&' and adds "&mt=a", e.g.
        // "a.htm?x=1&token=t" becomes "a.htm?x=1&mt=a"; a URL without '&' gives "".
        String firstUrl = "";
        if (currentUrl.contains("&")) {
            int lastIndex = currentUrl.lastIndexOf("&");
            firstUrl = currentUrl.substring(0, lastIndex) + "&mt=a";
        }
        LogUtils.log("firstUrl", "firstUrl--" + firstUrl);

        /**
         * 判断是否为shopping界面，来确定底部菜单的显示与否
         */
        if (!currentUrl.contains("addNewAddress.htm") && currentUrl.contains("queryMyShoppingCarHtml5.htm")) {

            // Each lookup is null-checked so hosts whose layout lacks a view are skipped.
            if (getActivity().findViewById(R.id.act_main_bottom_menu) != null) {

                RelativeLayout shopping_layout = (RelativeLayout) getActivity().findViewById(R.id.act_main_bottom_menu);
                getActivity().findViewById(R.id.act_main_bottom_menu_topLine).setVisibility(View.VISIBLE);
                shopping_layout.setVisibility(View.VISIBLE);
            }

            if (getActivity().findViewById(R.id.act_main_bottom_menu_iv) != null) {

                ((ImageView) getActivity().findViewById(R.id.act_main_bottom_menu_iv)).setVisibility(View.VISIBLE);
            }

            if (getActivity().findViewById(R.id.act_main_bottom_menu_iv_two) != null) {

                ((ImageView) getActivity().findViewById(R.id.act_main_bottom_menu_iv_two)).setVisibility(View.VISIBLE);
            }

            if (getActivity().findViewById(R.id.tv_style) != null) {

                ((TextView) getActivity().findViewById(R.id.tv_style)).setVisibility(View.VISIBLE);
            }
        } else {

            // Mirror of the branch above: the same views are set to GONE on every non-cart page.
            if (getActivity().findViewById(R.id.act_main_bottom_menu) != null) {

                RelativeLayout shopping_layout = (RelativeLayout) getActivity().findViewById(R.id.act_main_bottom_menu);
                getActivity().findViewById(R.id.act_main_bottom_menu_topLine).setVisibility(View.GONE);
                shopping_layout.setVisibility(View.GONE);
            }

            if (getActivity().findViewById(R.id.act_main_bottom_menu_iv) != null) {

                ((ImageView) getActivity().findViewById(R.id.act_main_bottom_menu_iv)).setVisibility(View.GONE);
            }

            if (getActivity().findViewById(R.id.act_main_bottom_menu_iv_two) != null) {

                ((ImageView) getActivity().findViewById(R.id.act_main_bottom_menu_iv_two)).setVisibility(View.GONE);
            }

            if (getActivity().findViewById(R.id.tv_style) != null) {

                ((TextView) getActivity().findViewById(R.id.tv_style)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // currentPage is derived from the page on screen: 0 for the cart and 3 for anything else.
        if (currentUrl.contains("queryMyShoppingCarHtml5.htm")) {
            currentPage = 0;
        } else {
            currentPage = 3;
        }
        LogUtils.log("onHiddenChanged", "onHiddenChanged--" + hidden);
        LogUtils.log("onHiddenChanged", "currentPage--" + currentPage);
        // Only becoming visible again on the cart page reloads it, so the cart shows current
        // contents while other pages keep their state.
        if (hidden == false && currentPage == 0) {
            webView.reload();
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // Every start marks the cart page as current before the reload check.
        currentPage = 0;
        // reloadState 2 is set only by wxhtml5pay, so returning from WeChat pay reloads the cart
        // once; the reset stops later starts from reloading.
        if (reloadState == 2) {
            reloadState = DEFAULT_STATE;
            webView.loadUrl(cartUrl);
        }

    }

    /**
     * 配置WebSettings设置相关的参数
     */
    private void configureWebSettings() {

        // 启用JavaScript脚本
        WebSettings webSettings = webView.getSettings();
        // JavaScript runs the page scripts and the bridge; DOM storage lets the pages use local
        // storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //设置WebView的字体编码
        webSettings.setDefaultTextEncodingName("utf-8");

        //设置字体大小，设置为100%
        webSettings.setTextZoom(100);

        // Wide viewport together with overview mode fits the page width to the screen.
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Hardware layer from KitKat on, software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //获取当前屏幕的分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //获取当前的设备屏幕密度
        int mDensity = metrics.densityDpi;
        // Density to zoom: 240 and 320 (XHIGH) and the TV density give FAR, 160 gives MEDIUM, 120
        // gives CLOSE, any other value such as 480 gives MEDIUM.
        if (mDensity == 240) {

            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else if (mDensity == 160) {

            webSettings.setDefaultZoom(ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {

            webSettings.setDefaultZoom(ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {

            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {

            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else {

            webSettings.setDefaultZoom(ZoomDensity.MEDIUM);
        }

        webSettings.setRenderPriority(RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setBlockNetworkImage(false);//是否显示网络图像

        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        // This first mode is overwritten just below. On Wi-Fi, LOAD_DEFAULT follows normal HTTP
        // caching; otherwise a cached copy is used even if stale and the network only when nothing
        // is cached. The choice is made once, when the view is created.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (NetworkUtils.getNetworkType((Context) getActivity()) == ConnectivityManager.TYPE_WIFI) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

    }

    private void noop() {
    }

    @Override
    public void onPause() {

        super.onPause();
    }


    @SuppressLint("HandlerLeak")
    Handler jsHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {

                case 100:
                    webView.reload();
                    break;

                default:
                    break;
            }

        }

    }
            ;

    /**
     * JS的事件接口
     */
    public class ShopJsInterface {
        @JavascriptInterface
        public void back() {
        }


        @JavascriptInterface
        public void deail(long productId) {
            // -1 is the page's sign that a product has no detail view; other ids open the detail
            // activity with request code 2, which makes onActivityResult reload the cart.
            if (productId == -1) {
                ToastUtils.show(context, "此商品暂无详情展示");
            } else {
                //传递链接打开详情界面
                Intent intent = new Intent(context,
                        ProductdetailsWebView.class);
                intent.putExtra("pid", "" + productId);
                startActivityForResult(intent, 2);

                // The slide animation is applied only when the SDK level is above 5.
                int version = Integer.valueOf(android.os.Build.VERSION.SDK);
                if (version > 5) {

                    ((Activity) context)
                            .overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                }
                // Marks that the cart is no longer on screen.
                currentPage = 3;
            }
        }

        @JavascriptInterface
        public void showProductId(String aid) {

        }


        @JavascriptInterface
        public void collectionShop(String arg) {

        }

        @JavascriptInterface
        public void upadateToken(String arg) {
            // Writes the new token into the first stored User row; with no rows nothing changes,
            // and a null token leaves the row as it was.
            LogUtils.log("newToken", "token received");
            try {
                List<User> userList = dbUtils.findAll(Selector.from(User.class));
                if (userList != null && userList.size() > 0) {
                    User user = userList.get(0);
                    if (user != null) {
                        if (arg != null) {
                            user.setToken(arg);
                            dbUtils.update(user);
                        }

                        LogUtils.log("token111111111", "token updated");
                    }

                }
            } catch (DbException e) {
                e.printStackTrace();
                LogUtils.error("token11");
            }
        }

        @JavascriptInterface
        public void wxhtml5pay(final String oid, final String status) {

            // reloadState 2 makes onStart reload the cart when the fragment starts again after
            // WeChat pay; the progress dialog shown here is closed in the "weixin" branch of
            // getIOAuthCallBack.
            currentPage = 3;
            reloadState = 2;
            mDialogFactory.showProgressDialog("微信支付中...", true);
            requestWeixinPay(oid, status);
        }

        @JavascriptInterface
        public void alipayhtml5pay(final String oid, final String status) {

            // Alipay leaves reloadState at 1, so onStart does not reload the cart after it.
            currentPage = 3;
            reloadState = 1;
            requestAlipayForm(oid, status);


        }


        @JavascriptInterface
        public void fbhtml5pay(final String arg, final String status) {
            // Only arg is sent, as the orderId; status is not used.
            currentPage = 3;
            reloadState = 1;
            requestFudouPay(arg);
        }


        /**
         * 打开订单支付状态页面
         */
        @JavascriptInterface
        public void payReturn() {

            // Opens the order status page with status "1001", the same value the back key and a
            // failed FUDOU_TAG answer pass.
            openOrderStatus("1001");
        }

        /**
         * The JSON is read as BaseEntity<List<Goods>> and the first goods is shared. E.g.
         * productUrl "p.htm", seq "7" and no user give "p.htm?type=1&seq=7&uId=".
         */
        @JavascriptInterface
        public void withContext(String json) {
            if (json != null) {

                Gson gson = new Gson();
                Type type = new GoodsListResultType(this).getType();
                //Json的解析类对象
                BaseEntity<List<Goods>> baseEntity = gson.fromJson(json, type);
                if (baseEntity != null && baseEntity.getRst() != null) {

                    Goods goods = baseEntity.getRst().get(0);
                    if (goods != null) {
                        if (goods.getDetailImg() == null || goods.getDetailImg().size() == 0) {

                            ToastUtils.show(context, "暂无图片分享");
                        } else {
                            // The image URL is the goods' image server path followed by the
                            // relative path of its first detail image.
                            shareImage = new UMImage(context, goods.getImgServerPath() + goods.getDetailImg().get(0).getRelativePath()); //分享图片

                        }
                        final String shareText = goods.getTitle();
                        String productUrl = goods.getProductUrl();
                        String seqStr = "";
                        if (goods.getSeq() != null) {
                            seqStr = goods.getSeq();
                        }
                        String uId = "";
                        if (user == null) {
                            uId = "";
                        } else {
                            uId = user.getUserId();
                        }
                        final String shareUrl = productUrl + "?type=1" + "&seq=" + seqStr + "&uId=" + uId;
                        System.out.println("商品链接" + shareUrl);
                        System.out.println("图片地址" + String.valueOf(shareImage));


                        // The panel opens only when title, product URL and image are all present;
                        // otherwise a toast says the goods cannot be shared.
                        if (shareText != null && productUrl != null && shareImage != null) {
                            try {
                                shareAction.withText(shareText);
                                shareAction.withTargetUrl(shareUrl);
                                shareAction.withTitle("示例商城欢迎您");
                                shareAction.withMedia(shareImage);
                                // The share panel is a popup window, so it has to be opened on the
                                // UI thread rather than the bridge thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {

                                        showSharePopup(shareAction, ShoppingCartWebFragment.this.getView());
                                    }
                                });
                            } catch (Exception e) {

                                System.out.println("异常：" + e.getMessage());
                            }
                        } else {
                            ToastUtils.show(context, "此商品暂时无法分享");

                        }
                    }
                }
            }
        }

        @JavascriptInterface
        public void shareShop(String shareUrl, String logo, String shareTitle) {

            // An empty logo shows a toast and builds no image; any other value is used as the
            // image URL.
            if ("".equals(logo)) {

                ToastUtils.show(context, "暂无图片分享");
            } else {
                shareImage = new UMImage(context, logo); //分享图片

            }
            // Like withContext, the panel opens only when title, URL and image are all set, here
            // with fixed text and the page's title.
            if (shareTitle != null && shareUrl != null && shareImage != null) {
                try {
                    shareAction.withText("欢迎您的到来！");
                    shareAction.withTargetUrl(shareUrl);
                    shareAction.withTitle(shareTitle);
                    System.out.println("图片地址" + String.valueOf(shareImage) + "text=" + shareUrl + "title=" + shareTitle + "logo=" + logo);
                    shareAction.withMedia(shareImage);
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {

                            showSharePopup(shareAction, ShoppingCartWebFragment.this.getView());
                        }
                    });
                } catch (Exception e) {

                    System.out.println("异常：" + e.getMessage());
                }
            } else {
                ToastUtils.show(context, "此店铺暂时无法分享");

            }
        }

        @JavascriptInterface
        public void qrcodeShop(String shopUrl, String logo, String shopTitle) {


        }

        @JavascriptInterface
        public void removeCollect(String ffType, String ffProductId, String ffProductTitle) {

            // user comes from onCreateView, so a login made after the view was created is not seen
            // until the view is built again; without it the login activity opens instead of the
            // request.
            if (user == null) {

                Toast.makeText(getActivity(), "请先进行登录", Toast.LENGTH_SHORT).show();
                ActivityNavigator.startActivity(context, UserLoginActivity.class, false, RunModel.X, null);
            } else {

                addToFavorites(ffType, ffProductId, ffProductTitle);
            }
        }


        @JavascriptInterface
        public void requestLocationInfo() {

            // A new helper is built on each call, and the result is delivered to locationListener.
            locator = new LocationHelper(getActivity());
            locator.registerListener(locationListener);
            locator.setOption(locator.buildDefaultOption());
            locator.start();
        }


    }

    /**
     * 调用支付宝支付接口
     *
     * @param orderId,  订单id
     * @param orderCode 订单code
     */
    private void requestAlipayForm(String orderId, String orderCode) {

        // Sent with the user's token as a POST; the answer arrives in getIOAuthCallBack under tag
        // "ali".
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("orderCode", orderCode);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example/pay/getAlipayFormStr.htm", params, this, "ali");
    }

    /**
     * 调用微信支付接口
     *
     * @param orderId,  订单id
     * @param orderCode 订单code
     */
    private void requestWeixinPay(String orderId, String orderCode) {

        // Sent with the user's token as a POST; the answer arrives in getIOAuthCallBack under tag
        // "weixin".
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("orderCode", orderCode);

        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//pay/createWxPay.htm", params, this, "weixin");
    }


    private static final String FUDOU_TAG = "fudoupay";
    private static final String COLLECTION_TAG = "collection";
    int retryCount = 0;


    @Override
    public void getIOAuthCallBack(String result, String tag) {

        LogUtils.log("Tag", "这个是获取微信参数result=" + result);
        if ("ali".equals(tag)) {
            if (!ObjectUtils.isEmpty(result)) {

                Gson gson = new Gson();
                Type type = new AlipayResultType(this).getType();
                //Json的解析类对象
                BaseEntity<String> baseEntity = gson.fromJson(result, type);

                // An OK status with a non-empty rst hands the order string to launchAlipayPayment;
                // an OK status with an empty rst shows the server message.
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(context, baseEntity.getMsg());
                    } else {

                        launchAlipayPayment(baseEntity.getRst());

                    }
                } else {
                    assert baseEntity != null;
                    ToastUtils.show(context, baseEntity.getMsg());
                }
            } else {

                ToastUtils.show(context, "没有数据");
            }
        }

        if ("weixin".equals(tag)) {
            // Dismissed before anything else so the dialog from wxhtml5pay closes whatever the
            // answer.
            mDialogFactory.dissProgressDialog();
            if (!ObjectUtils.isEmpty(result)) {

                Gson gson = new Gson();
                Type type = new WeixinPayResultType(this).getType();
                //Json的解析类对象
                BaseEntity<WeiXinPays> baseEntity = gson.fromJson(result, type);

                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(context, baseEntity.getMsg());
                    } else {

                        if (baseEntity.getRst() == null) {
                            mDialogFactory.dissProgressDialog();
                        } else {
                            // 获得微信返回支付
                            TSApplication.wxPayFlag = 1;
                            launchWeixinPay(baseEntity.getRst());
                            currentPage = 3;
                        }
                    }
                } else {
                    assert baseEntity != null;
                    ToastUtils.show(context, baseEntity.getMsg());
                }
            } else {

                ToastUtils.show(context, "没有数据");
            }
        }

        // The progress dialog from requestFudouPay is closed first.
        if (FUDOU_TAG.equals(tag)) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            if (result != null) {
                Gson gson = new Gson();
                Type type = new FudouPayResultType(this).getType();
                //Json的解析类对象
                BaseEntity<Boolean> baseEntity = gson.fromJson(result, type);
                if (baseEntity != null) {

                    // Success needs a non-null rst and a message equal to exactly "支付成功"; a
                    // non-null answer that fails this check shows nothing.
                    if (baseEntity.getRst() != null && baseEntity.getMsg().equals("支付成功")) {

                        openOrderStatus("");
                    }
                }
            } else {

                // A null result shows a failure toast and still opens the order status page with
                // "1001".
                ToastUtils.show(getActivity(), "福豆支付失败");
                openOrderStatus("1001");
            }
        }

        if (COLLECTION_TAG.equals(tag)) {
            if (result != null) {
                Gson gson = new Gson();
                Type type = new CollectionResultType(this).getType();
                //Json的解析类对象
                BaseEntity<String> baseEntity = gson.fromJson(result, type);
                if (baseEntity.getRst() != null) {
                    // rst "Y" means saved and "N" means removed; both reload the page so its
                    // favorite state updates, and any other value shows a data error.
                    switch (baseEntity.getRst()) {

                        case "Y":
                            ToastUtils.show(context, "收藏成功！");
                            webView.reload();
                            break;
                        case "N":
                            ToastUtils.show(context, "取消收藏！");
                            webView.reload();
                            break;
                        default:
                            ToastUtils.show(context, "数据错误");
                            break;
                    }

                } else {

                    ToastUtils.show(context, "数据错误");
                }
            } else {

                ToastUtils.show(context, "收藏失败");
            }

        }

    }

    /**
     * Uses request code 0, so a result code of 1 from the status page makes onActivityResult
     * reload the cart.
     */
    final void openOrderStatus(String status) {

        Intent intent = new Intent(getActivity(), OrderStatusWebActivity.class);
        intent.putExtra("fragment_order_status", status);
        startActivityForResult(intent, 0);
        currentPage = 3;
    }

    public void launchAlipayPayment(String payinfo) {

        LogUtils.log("payinfo", "payinfo=" + payinfo);

        final String payInfo = payinfo;

        // AlipayRunnable gets the fragment and the order string and runs on its own thread, off
        // the main thread.
        Runnable payRunnable = new AlipayRunnable(this, payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public void launchWeixinPay(final WeiXinPays responseJson) {

        // Each server-signed field from the response is copied unchanged into the PayReq, and
        // sendReq hands the order to the WeChat app.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = responseJson.getAppid();
                req.partnerId = responseJson.getPartnerid();
                req.prepayId = responseJson.getPrepayid();
                req.nonceStr = responseJson.getNoncestr();
                req.timeStamp = responseJson.getTimestamp();
                req.packageValue = responseJson.getPackageValue();
                req.sign = responseJson.getSign();
                wxApi.sendReq(req);
            }
        };

        // The send is done on a separate thread, off the caller's thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void requestFudouPay(String id) {
        // The order id goes in the query string; the dialog is built on the UI thread because this
        // is called from the bridge thread.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("orderId", id);
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                payDialog = new ProgressDialog(getActivity());
                payDialog.setMessage("支付中...");
                payDialog.show();
            }
        });
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example/order/confirmPayment.htm", params, this, FUDOU_TAG);
    }

    //动态加载分享面板
    protected void showSharePopup(ShareAction shareAction, View v) {

        // The share panel is anchored to the bottom of the given view.
        new SharePopupWindow(getActivity(), shareAction, shareListener).showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A WEIXIN_FAVORITE result is reported as saved; every other platform as shared.
            if (platform.name().equals("WEIXIN_FAVORITE")) {

                Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so a share opened from this fragment can finish.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);

        // Any return from a child activity marks a non-cart page.
        currentPage = 3;
        // The cart reloads after the order status page returns 1, after the detail page (code 2)
        // returns anything, or after any result code 1; each needs a cart URL somewhere in
        // history.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (findCartUrlInHistory() != null) {

                    webView.loadUrl(cartUrl);
                }
            }
        } else if (requestCode == 2) {
            if (findCartUrlInHistory() != null) {
                webView.loadUrl(cartUrl);
            }
        }

        if (resultCode == 1) {
            if (findCartUrlInHistory() != null) {
                webView.loadUrl(cartUrl);
            }
        }
    }


    /**
     * Acts only on a back key press while WebView can go back; otherwise it returns false and the
     * activity handles the key.
     */
    private class BackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            boolean handled = false;
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:

                    if (webView.canGoBack() == true && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

                        if (currentUrl != null) {
                            LogUtils.log("fitOrder", "" + currentUrl);
                            // Address pages go back through their own page functions. Conditions
                            // are tested top to bottom and the first match wins, e.g. a URL with
                            // selectAddressHtml5.htm and manage=true calls returnSelectAddress.
                            if (currentUrl.contains("selectAddressHtml5.htm") && currentUrl.contains("manage=true") && !currentUrl.contains("selectSheng.htm") && !currentUrl.contains("updateMyAddress.htm") && !currentUrl.contains("addNewAddress")) {
                                webView.loadUrl("javascript:returnSelectAddress()");
                                handled = true;
                            } else if (currentUrl.contains("selectAddressHtml5.htm") && !currentUrl.contains("manage") && !currentUrl.contains("selectSheng.htm") && !currentUrl.contains("updateMyAddress.htm")) {
                                webView.loadUrl("javascript:returnSureOrder()");
                                handled = true;
                            } else if (currentUrl.contains("selectAddressHtml5") && currentUrl.contains("manage") && !currentUrl.contains("selectSheng.htm") && !currentUrl.contains("updateMyAddress.htm") && !currentUrl.contains("manage=true")) {
                                webView.loadUrl("javascript:returnSureOrder()");
                                handled = true;
                            } else if (currentUrl.contains("selectSheng.htm") && !currentUrl.contains("shi") && !currentUrl.contains("qu")) {
                                webView.loadUrl("javascript:returnAddOrUpdate()");
                                handled = true;
                            } else if (currentUrl.contains("updateMyAddress.htm") && !currentUrl.contains("selectAddressHtml5.htm")) {
                                webView.loadUrl("javascript:returnSureOrder('selectAddressHtml5.htm')");
                                handled = true;
                            } else if (currentUrl.contains("addNewAddress.htm") && currentUrl.contains("selectAddressHtml5") && currentUrl.contains("manage=true")) {
                                webView.loadUrl("javascript:returnSureOrder('selectAddressHtml5.htm')");
                                handled = true;
                            } else if (currentUrl.contains("addNewAddress.htm") && currentUrl.contains("queryMyShoppingCarHtml5.htm")) {
                                webView.loadUrl("javascript:returnSureOrder('queryMyShoppingCarHtml5.htm')");
                                handled = true;
                            } else if ((currentUrl.contains("addNewAddress.htm")) && !currentUrl.contains("queryMyShoppingCarHtml5.htm")) {
                                webView.loadUrl("javascript:returnSureOrder('queryMyShoppingCarHtml5.htm')");
                                handled = true;
                            }
                            // 已由页面脚本处理，或处于购物车页时，不再回退
                            if (handled || currentUrl.contains("queryMyShoppingCarHtml5.htm")) {
                                break;
                            }
                        }

                        String oldurl = null;
                        // The loop body does not depend on i, so it compares the first and last
                        // entries; equal ones (e.g. [cart, x, cart]) reset history to [cart] and
                        // return false so the system handles back.
                        for (int i = 0; i < urlHistory.size(); i++) {
                            oldurl = urlHistory.get(0);
                            String newurl = urlHistory.get(urlHistory.size() - 1);
                            if (oldurl.equals(newurl)) {

                                urlHistory.clear();
                                urlHistory.add(oldurl);
                                // 首尾链接相同时只重置历史，返回键交由系统处理
                                return handled;
                            }
                        }
                        // From the order-confirmation page, back goes straight to the cart URL
                        // recorded in history.
                        if (currentUrl != null && currentUrl.contains("fitOrderInfoHtml5.htm")) {
                            if (findCartUrlInHistory() != null) {
                                webView.loadUrl(findCartUrlInHistory());
                                handled = true;
                                break;
                            }
                        }

                        if (currentUrl != null) {
                            // From the payment page, back opens the order status page instead of
                            // stepping back in WebView.
                            if (currentUrl.contains("payOrderProHtml5.htm")) {

                                openOrderStatus("1001");
                                currentPage = 1;
                                handled = true;
                                break;
                            } else {

                                currentPage = 0;
                            }
                        }

                        // With currentPage 1 the oldest history entry is loaded before goBack.
                        if (currentPage == 1) {

                            webView.loadUrl(oldurl);
                        }
                        // Otherwise WebView steps back through its own list and the key is
                        // consumed.
                        webView.goBack();
                        handled = true;
                    }

                    break;
                default:
                    break;
            }

            return handled;
        }
    }

    /**
     * 使用默认浏览器下载文件
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            // WebView downloads nothing itself; the URL goes to whatever app handles ACTION_VIEW.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 将商品添加到收藏夹
     *
     * @param ffType         商品类型
     * @param ffProductId    商品的id
     * @param ffProductTitle 商品名称
     */
    private void addToFavorites(String ffType, String ffProductId, String ffProductTitle) {

        // The last character of the id is dropped, e.g. "123," becomes "123", so the id must not
        // be empty. The title is sent empty and the answer comes back under COLLECTION_TAG.
        String productId = ffProductId.substring(0, ffProductId.length() - 1);
        LogUtils.log("收藏", "ffType--" + ffType + "--ffProductId--" + ffProductId + "--ffProductTitle--" + productId);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("ffType", ffType);
        params.addQueryStringParameter("ffProductId", productId);
        params.addQueryStringParameter("ffProductTitle", "");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example//favorite/addOrUpdateFavorite.htm",
                params, this, COLLECTION_TAG);
    }


    /**
     * Built in a field initializer with this fragment; requestLocationInfo registers it on each
     * new LocationHelper.
     */
    BDLocationListener locationListener = new LocationResultListener(this);

    /** 登录页返回时回到的购物车首页 */
    private static final String HOME = "https://m.shop.example//queryMyShoppingCarHtml5.htm?&mt=a";

    /** 网页链接中的动作：_ACTION_ 之后到 & 为止，如 OPEN_WINDOW、GO_BACK、OPEN_DIAL */
    static String getAction(String url) {
        // E.g. "x.htm?_ACTION_=GO_BACK&_UP_=2" gives "GO_BACK"; no _ACTION_ gives null.
        return urlParam(url, "_ACTION_");
    }

    /** 返回的层数：_UP_ 之后的数字，默认1 */
    static int getUp(String url) {
        try {
            // A missing or non-numeric value makes parseInt throw, which gives 1; "_UP_=3" gives
            // 3.
            return Integer.parseInt(urlParam(url, "_UP_"));
        } catch (Exception e) {
            return 1;
        }
    }

    /** 要拨打的电话：_DIAL_ 之后的号码 */
    static String getDialInfo(String url) {
        String dial = urlParam(url, "_DIAL_");
        // With no _DIAL_ the result is "", so the dial intent gets a bare "tel:".
        return dial == null ? "" : dial;
    }

    private static String urlParam(String url, String key) {
        // The key is found anywhere in the URL, not only in the query; one '=' after it is
        // skipped, and the value runs to the next '&' or the end. E.g. "a?_DIAL_=110&b=1" gives
        // "110" and "a?_UP_2" gives "2"; a null URL gives null.
        int start = url == null ? -1 : url.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        if (start < url.length() && url.charAt(start) == '=') {
            start++;
        }
        int end = url.indexOf('&', start);
        return url.substring(start, end < 0 ? url.length() : end);
    }

    /** 网页内的窗口：记下新窗口的地址，返回时后退一页 */
    final PageController controller = new PageController();

    class PageController {
        String baseUrl;

        /**
         * Stores the URL of the window opened by an OPEN_WINDOW link.
         */
        void basicUrl(String url) {
            baseUrl = url;
        }

        /**
         * Steps back in WebView when it can, otherwise reloads the cart page.
         */
        void back() {
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (cartUrl != null) {
                webView.loadUrl(cartUrl);
            }
        }
    }
}

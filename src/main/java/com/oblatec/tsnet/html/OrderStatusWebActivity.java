/*
 * Shows the signed-in user's order list in a WebView and lets the page's JavaScript drive
 * navigation, image upload and three payment methods. initData builds the page URL from the user's
 * token, the stored message flag and the order status passed in the intent. Page scripts call
 * OrderStatusJsInterface, whose payment methods post the order to the server with this activity as
 * the HttpCallback. getIOAuthCallBack routes each response by its tag string and either starts a
 * pay runnable on a new thread, calls back into the page, or reloads it. wxflag makes onStart
 * reload the list when the user returns after a WeChat payment.
 */
package com.oblatec.tsnet.html;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.supplier.order.ShipInfoActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.order.WeiXinPays;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 个人中心===订单状态==点击更多便后跳转的网页
 */
public class OrderStatusWebActivity extends TSBaseActivity implements HttpCallback {
    /**
     * A PayResultHandler built with this activity; it is created at field initialization, before
     * onCreate runs.
     */
    @SuppressLint("HandlerLeak")
	Handler mHandler = new PayResultHandler(this);
    private WebView hpWebView;
    private int current;
    /**
     * Request code that imageFile passes to GalleryFinal when opening the single-image picker.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private UMImage image;
    private User user;
    private String file;
    /**
     * Receives the picked image from GalleryFinal; it is handed over in imageFile.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new HandlerResultCallback(this);
    private MessageSQL ms;
    /**
     * Progress dialog for the fudou payment only: created in getDataByFuDouFromServer and
     * dismissed when the "fudoupay" response arrives, separate from the shared mDialogFactory
     * dialog.
     */
    private ProgressDialog dialog;  //福豆支付dialog
    /**
     * Order list URL, left null when no user is stored; payReturn, onStart after WeChat pay and
     * the back key on the payment page all reload it.
     */
    String loadUrl;
    /**
     * The web view actually shown, since its layout becomes the content view in initData.
     */
    HTML5CustomWebView mWebView;
    private static final int SDK_PAY_FLAG = 1;

    // 微信支付
    IWXAPI msgApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initData ends with setContentView, so nothing here may rely on the
        // content view before initData has run.
        super.onCreate(savedInstanceState);
        initViews();
        initEvents();
        initData(savedInstanceState);
    }

    private void initViews() {
        hpWebView = (WebView) findViewById(R.id.order_statue_web_view);

        //微信支付
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // Registers the app id on the API object created just above, before any WeChat pay request
        // is sent through it.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initEvents() {
    }

    private void initData(Bundle savedInstanceState) {
        current = 1;
		// Order status chosen by the caller; it is appended both as the status parameter and as
		// the URL fragment.
		String statusUrl=getIntent().getStringExtra("fragment_order_status");
        final String url_type = "&mt=a";//默认都是a路由
		ms = TSApplication.getMessageSql(mContext, mDb);
		// Yields "1001" when the stored message flag reads "Y", otherwise "1002", including when
		// no MessageSQL is found.
		String info = ms != null ? ms.getMessageFlag().toString() != null ? ms.getMessageFlag().toString().equals("Y") ? "1001" : "1002" : "1002" : "1002";
		user = TSApplication.getUser(mContext, mDb);
		// Without a user, loadUrl stays null, so no page is loaded below.
		if (user != null) {
			final String baseHost ="https://m.shop.example/order/getProductOrderListByJson1.htm?";

			// For example, token abc and status 2 give
			// "...?token=abc&vo.pageColumn=8&mt=a&info=1002&status=2#2".
			loadUrl = baseHost + "token=" + user.getToken() +"&vo.pageColumn=8"+ url_type +"&info=" + info+"&status="+statusUrl+"#"+statusUrl;
		}
        mWebView = new HTML5CustomWebView(this, this, "", loadUrl);
        mWebView.setDownloadListener(new DownloadListenerImpl(this));

        // 添加js交互接口类，并起别名 JsToJavaOrderInterface
        mWebView.addJavascriptInterface(new OrderStatusJsInterface(), "JsToJavaOrderInterface");
        // After recreation the saved WebView state is restored instead of loading the list again.
        if (savedInstanceState != null) {
            //从缓存中恢复
            mWebView.restoreState(savedInstanceState);
        } else if(loadUrl !=null){
            mWebView.loadUrl(loadUrl);
            // The token is masked before the URL is logged.
            LogUtils.log("网页链接：",loadUrl.replace("token=" + user.getToken(), "token=***"));
            System.out.println("个人订单状态url："+loadUrl.replace("token=" + user.getToken(), "token=***"));
        }

        setContentView(mWebView.getLayout());
        mWebView.reload();
    }


    /**
     * Methods the page calls through JsToJavaOrderInterface. Android runs them on a WebView
     * background thread, which is why the ones that touch the web view or dialogs post their work
     * with runOnUiThread.
     */
    public class OrderStatusJsInterface {
        private Context context;

        @JavascriptInterface
        public void back() {
            // Result code 1 tells the caller the page was left, the same code the back key sets.
            setResult(1);
            finish();
        }

        @JavascriptInterface
            public void  payReturn(){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl(loadUrl);
                    }
                });
            }
        @JavascriptInterface
        public void shopping(){
            // Opens the main screen with id 3 and an empty productId, then closes this page.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("id", 3);
            intent.putExtra("productId", "");
            startActivity(intent);
            finish();
        }


        @JavascriptInterface
        public void wihtMessage(){

            Intent intent = new Intent(getApplicationContext(), NotificationMessageActivity.class);
            startActivity(intent);
        }

        /**
         * The picked image is delivered to mOnHanlderResultCallback.
         */
        @JavascriptInterface
        public void imageFile() {
            //调用相机或相册选择图片，并回调resultCallback
            GalleryFinal.openGallerySingle(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        }

        @JavascriptInterface
        public void goHomepage() {

        }


        @JavascriptInterface
        public void withContext(String context) {

        }

        @JavascriptInterface
        public void checkTheLogisticsAPP(String orderCode) {

            Intent intent = new Intent(mContext, ShipInfoActivity.class);
            intent.putExtra("orderCode", orderCode);
            startActivity(intent);

        }

        // 获得pid，跳转到详情界面
        @JavascriptInterface
        public void product(String pid) {
            // A null or empty pid shows a toast instead of opening the product details page.
            if (pid != null && !pid.equals("")) {
                Bundle bundle = new Bundle();

                bundle.putString("pid", pid);
                System.out.println("PID=" + pid);
                ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false,
                        RunModel.X, bundle);
            } else {
                ToastUtils.show(mContext, "此商品暂无详情展示");
            }

        }

        @JavascriptInterface
        public void collection(String productId, String pic, String title) {

        }


        @JavascriptInterface
        public void contactSeller(String search) {

            // Passes the given text as the "search" extra to the goods classification screen and
            // leaves this page open.
            Intent intent = new Intent(getApplicationContext(), ClassificationOfGoodsActivity.class);
            intent.putExtra("search", search);
            startActivity(intent);
        }

        @JavascriptInterface
        public void wxhtml5pay(final String orderId, final String orderCode) {
            // Set before the request so onStart reloads the order list once the user comes back
            // from WeChat.
            wxflag = true;
            LogUtils.log("wxOrderCode为", "" + orderCode);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDialogFactory.showProgressDialog("微信支付中...", true);
                    // Marks a WeChat payment as in progress in the shared application state.
                    TSApplication.payState = 1;
                    getNetDataWeiXin(orderId, orderCode);
                }
            });
        }

        // 支付宝
        @JavascriptInterface
        public void alipayhtml5pay(String orderId, String orderCode) {
            LogUtils.log("aliOrderCode为", "" + orderCode);
            // Runs straight on the JavaScript thread; the server reply comes back through
            // getIOAuthCallBack under the "ali" tag.
            getNetDataAiLi(orderId, orderCode);
        }

        // 福豆支付
        @JavascriptInterface
        public void fbhtml5pay(final String orderCode, String orderId) {
            // Only orderCode is used; getDataByFuDouFromServer sends it under the orderId key.
            LogUtils.log("fbOrderCode为", "" + orderCode);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getDataByFuDouFromServer(orderCode);
                }
            });
        }

    }


    // 上传图片
    final void getDataFromServer(String filePath) {
        RequestParams params = new RequestParams();
        // Upload type 1006 goes in the query string while the file itself is sent as the multipart
        // part organizationFile.
        params.addQueryStringParameter("type", "1006");
        params.addBodyParameter("organizationFile", new File(filePath));
        mDialogFactory.showProgressDialog("图片提交中...", false);
        // The tag string passed last is what getIOAuthCallBack matches to recognise this reply.
        HttpHelper.upload(getApplicationContext(), "https://m.shop.example//user/uploadFile.htm", params, "",
                this, "URL_MARTFANG_UPLOADFILE");
    }

    @Override
    public void getIOAuthCallBack(String jsonData, String urlPath) {
        if (jsonData != null) {
            if (urlPath.equals("URL_MARTFANG_UPLOADFILE")) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(jsonData, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK) && baseEntity.getRst() != null) {
                    // Success means rst parses as "true"; any other text counts as failure and
                    // shows msg in a toast.
                    if (Boolean.parseBoolean(baseEntity.getRst().toString())) {
                        //成功
                        String msgCode = baseEntity.getMsg().toString();
                        // Backslashes are escaped before quotes so the backslashes added for
                        // quotes are not doubled; a'b becomes a\'b, keeping the JavaScript string
                        // literal intact.
                        String escapedMsg = msgCode.replace("\\", "\\\\").replace("'", "\\'");
                        // Hands the server's message to the page function productName.
                        mWebView.loadUrl("javascript:productName('" + escapedMsg + "')");
                    } else {
                        Toast.makeText(getApplicationContext(), baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // For Alipay, rst is the order string handed to pays; an empty rst only shows the
            // server message.
            if ("ali".equals(urlPath)) {//支付宝

                if (!ObjectUtils.isEmpty(jsonData)) {
                    Gson gson = new Gson();
                    BaseEntity<String> baseEntity = gson.fromJson(jsonData, new TypeToken<BaseEntity<String>>() {
                    }.getType());

                    if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else {
                            pays(baseEntity.getRst());
                        }

                    } else {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    }

                } else {
                    ToastUtils.show(mContext, "没有数据");
                }

            }


            // For WeChat, rst is parsed into WeiXinPays and handed to weixinpays.
            if ("weixin".equals(urlPath)) {//微信
                if (!ObjectUtils.isEmpty(jsonData)) {

                    Gson gson = new Gson();
                    BaseEntity<WeiXinPays> baseEntity = gson.fromJson(jsonData, new TypeToken<BaseEntity<WeiXinPays>>() {

                    }.getType());
                    if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        } else {
                            if (baseEntity.getRst() == null) {
                                mDialogFactory.dissProgressDialog();
                            } else {
                                weixinpays(baseEntity.getRst());

                            }

                        }
                    } else {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    }

                } else {
                    ToastUtils.show(mContext, "没有数据");
                }

            }

            // The fudou dialog is dismissed first, whatever the reply; the page reloads only when
            // rst parses as "true".
            if ("fudoupay".equals(urlPath)) {//福豆支付

                if (dialog != null) {
                    dialog.dismiss();
                }

                if (jsonData != null) {
                    Gson gson = new Gson();
                    BaseEntity<String> baseEntity = gson.fromJson(jsonData, new TypeToken<BaseEntity<String>>() {
                    }.getType());
                    if (baseEntity != null && baseEntity.getRst() != null) {
                        boolean judge = Boolean.parseBoolean(baseEntity.getRst());
                        if (judge) {
                            mWebView.reload();
                        }

                    }
                } else {
                    ToastUtils.show(mContext, "福豆支付失败");
                    mWebView.reload();
                }
            }


        }
        // The shared progress dialog is dismissed after every callback, including when jsonData is
        // null.
        mDialogFactory.dissProgressDialog();
    }

// 支付宝
    public void pays(final String config) {

        LogUtils.log("payinfo", "payinfo=" + config);

        // Each call starts a new thread for AliPayRunnable, so the pay call does not block the UI
        // thread.
        Runnable payRunnable = new AliPayRunnable(OrderStatusWebActivity.this, config);
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Set by wxhtml5pay and cleared in onStart after the reload, so the reload happens once per
     * payment.
     */
    Boolean wxflag = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mWebView != null) {
            // Saved state is what initData passes to restoreState when the activity is recreated.
            mWebView.saveState(outState);
        }
    }

    @Override
    protected void onStart() {

        // Reloads the order list when the user returns after starting a WeChat payment.
        if (wxflag) {
            System.out.println("111111111111111");
            mWebView.loadUrl(loadUrl);
            wxflag = false;

        }
        super.onStart();
    }

    // 微信支付
    public void weixinpays(final WeiXinPays weixinpay) {
        // Runs WeixinPayRunnable on a new thread with the payment data returned by the server.
        new Thread(new WeixinPayRunnable(OrderStatusWebActivity.this, weixinpay)).start();
    }

    //微信支付
    private void getNetDataWeiXin(String orderId, String orderCode) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("orderCode", orderCode);
        String url = "https://m.shop.example//pay/createWxPay.htm";
        // Posted with the user's token; the reply is routed by the "weixin" tag.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, "weixin");
    }

    //支付宝支付
    private void getNetDataAiLi(String orderId, String orderCode) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("orderCode", orderCode);
        String url = "https://m.shop.example/pay/getAlipayFormStr.htm";
        // The reply is routed by the "ali" tag and, on success, reaches pays.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, "ali");
    }


    private void getDataByFuDouFromServer(String orderCode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("orderId", orderCode);
        // A new dialog is created per payment and stored in the field so the "fudoupay" branch of
        // getIOAuthCallBack can dismiss it.
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("支付中...");
        dialog.show();
        String url = "https://m.shop.example/order/confirmPayment.htm";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url, params, this, "fudoupay");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(1);
                // When getbackFlag is set the activity closes; otherwise the back press is passed
                // to the page.
                if (mWebView.getbackFlag()) {
                    finish();
                } else {
                    // On the payment page the order list is loaded again before the page's
                    // clickBack handler is called.
                    if (mWebView.getUrl3() != null && mWebView.getUrl3().contains("payOrderProHtml5.htm")) {
                        mWebView.loadUrl(loadUrl);
                    }
                    mWebView.loadUrl("javascript:clickBack()");
                }
                // The back key is never passed to the superclass; every other key is.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

}

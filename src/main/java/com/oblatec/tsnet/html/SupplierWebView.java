/*
 * Hosts the supplier list web page in an HTML5CustomWebView and answers the calls its script makes
 * through the object registered as Js2JavaInterface. onCreate builds the page URL, adding the
 * logged-in user's token when there is one. After recreation it restores the saved web view state
 * instead of reloading. The bridge methods open product, shop, search, message and home screens,
 * prepare a share, or send a favorite request. That request's answer returns to getIOAuthCallBack,
 * which toasts the result and reloads the page.
 */
package com.oblatec.tsnet.html;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.SearchActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

/**
 * 供应商列表(网页)：首页 homepage("companylist") 进入；可打开供应商店铺、商品详情，分享或收藏店铺。
 * 与集市坊列表 MarketWebView 相同的网页接口。
 */
public class SupplierWebView extends TSBaseActivity implements HttpCallback {
    HTML5CustomWebView webView;
    /**
     * One ShareAction for the activity, shared by every shareShop call; each call overwrites the
     * text, link, title and image.
     */
    ShareAction shareAction = new ShareAction(this);
    /**
     * Read in onCreate and read again on each collect call, so a login made after the page opened
     * is seen.
     */
    private User user;
    private static final String BASE_URL = "https://m.shop.example//view/jsp/APP/company/companyList.jsp?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = TSApplication.getUser(mContext, mDb);
        // Without a user, only the base URL loads; otherwise the token parameter follows the
        // base's trailing "?".
        String url = user == null ? BASE_URL : BASE_URL + "token=" + user.getToken();
        webView = new HTML5CustomWebView(this, this, "", url);
        webView.setDownloadListener(new SupplierWebViewDownloadListener(this));
        webView.addJavascriptInterface(new SupplierJsInterface(), "Js2JavaInterface");
        // A recreated activity restores the page's saved state and history instead of loading the
        // start URL again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(url);
        }
        setContentView(webView.getLayout());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When getbackFlag is true the activity finishes; otherwise the page's goback() script
        // handles the key. super is not called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.getbackFlag()) {
                finish();
            } else {
                webView.loadUrl("javascript:goback()");
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class SupplierJsInterface {
        /**
         * Gives objects handed this bridge, such as the share runnable, a reference to the
         * enclosing activity.
         */
        final SupplierWebView outer = SupplierWebView.this;

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void deail(String pid) {
            // A null or empty pid only toasts that the product does not exist.
            if (pid != null && !pid.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
            } else {
                ToastUtils.show(mContext, "对不起该商品不存在!");
            }
        }

        @JavascriptInterface
        public void supplier(String uid) {
            // A null or empty uid is ignored without a message.
            if (uid != null && !uid.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "supplier");
                bundle.putString("uid", uid);
                ActivityNavigator.startActivity(mContext, ProductsWebView.class, false, RunModel.X, bundle);
            }
        }

        @JavascriptInterface
        public void search() {
            startActivity(new Intent(SupplierWebView.this, SearchActivity.class));
        }

        @JavascriptInterface
        public void wihtMessage() {
            startActivity(new Intent(getApplicationContext(), NotificationMessageActivity.class));
        }

        @JavascriptInterface
        public void goHomepage() {
            // Finishes the existing main screen, starts a fresh one, and then closes this page.
            if (MainActivity.instance != null) {
                MainActivity.instance.finish();
            }
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }

        @JavascriptInterface
        public void shareShop(String url, String logo, String title) {
            // The logo must be non-empty, while url and title only need to be non-null to share.
            if (url == null || logo == null || logo.equals("") || title == null) {
                ToastUtils.show(mContext, "暂无分享信息");
                return;
            }
            shareAction.withText("欢迎您的到来！");
            shareAction.withTargetUrl(url);
            shareAction.withTitle(title);
            shareAction.withMedia(new UMImage(mContext, logo));
            // The share screen is opened through runOnUiThread, because this method runs on the
            // bridge thread.
            runOnUiThread(new SupplierWebViewShareRunnable(this));
        }

        @JavascriptInterface
        public void collectionShop(String shopId) {
            user = TSApplication.getUser(mContext, mDb);
            // Without a login, the login screen opens and no request is sent.
            if (user == null) {
                ToastUtils.show(mContext, "请先进行登录");
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null);
            } else {
                RequestParams params = new RequestParams();
                params.addQueryStringParameter("ffType", "1003"); // 供应商店铺
                // The shop id is sent in the product-id field; the answer returns under the tag
                // "collection".
                params.addQueryStringParameter("ffProductId", shopId);
                HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                        "https://m.shop.example//favorite/addOrUpdateFavorite.htm", params, SupplierWebView.this, "collection");
            }
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Only collection answers are handled; a null result is dropped without a toast or reload.
        if ("collection".equals(tag) && result != null) {
            BaseEntity<String> entity = new Gson().fromJson(result, new SupplierWebViewStringTypeToken(this).getType());
            // rst "Y" means the shop is now a favorite and "N" that it was removed, so the same
            // call toggles. Anything else toasts a failure, and the page reloads in every case.
            if (entity != null && "Y".equals(entity.getRst())) {
                ToastUtils.show(mContext, "收藏成功！");
            } else if (entity != null && "N".equals(entity.getRst())) {
                ToastUtils.show(mContext, "取消收藏！");
            } else {
                ToastUtils.show(mContext, "收藏失败");
            }
            webView.reload();
        }
    }
}

/*
 * Shows the coupon-claiming web page in an HTML5 web view and lets that page claim coupons through
 * a JavaScript bridge. onCreate builds the page address from the logged-in user, the "urltype"
 * intent extra and the stored message flag, then loads it or restores saved state. The page calls
 * couponList in CouponJsInterface, which records the type in the static urlType and posts
 * receiveCoupon to the UI thread; receiveCoupon sends a token-signed POST. getIOAuthCallBack
 * handles the reply and, on success, starts a new instance of this activity with the same type
 * before finishing this one.
 */
package com.oblatec.tsnet.html;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.user.User;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 优惠券领取中心
 */
public class CouponCenterWebView extends TSBaseActivity implements HttpCallback {
    private String title = "领券中心";
    private String url;
    private HTML5CustomWebView webView;
    User user = new User();
    MessageSQL messageSql = new MessageSQL();
    /**
     * Static, so it outlives this instance: couponList overwrites it before each claim, and
     * getIOAuthCallBack copies it into the extras of the replacement activity.
     */
    static String urlType;

    /**
     * Created only in receiveCoupon; getIOAuthCallBack dismisses it, so a callback that arrives
     * without a prior claim would find it null.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new HTML5CustomWebView(this, this, title, url);
        //获取登录用户
        user = TSApplication.getUser(mContext, mDb);
        //获取消息对象
        messageSql = TSApplication.getMessageSql(mContext, mDb);
        // With no logged-in user the address carries no uId and a fixed type; otherwise the type
        // comes from the intent and also becomes the fragment, e.g. urltype "1002" yields
        // "...&type=1002&#1002".
        if (user == null) {
            url = "https://m.mall.example/coupon/couponViewLists.htm?mt=a&type=1001&#1";
        } else {
            // Requires the launching intent to carry extras whenever a user is logged in;
            // getExtras() is dereferenced without a null check.
            urlType = getIntent().getExtras().getString("urltype", null);
            url = "https://m.mall.example/coupon/couponViewLists.htm?uId=" + user.getUserId() + "&mt=a&type="
                    + urlType + "&#" + urlType;

            // When the stored message flag is "Y", the address is rebuilt with an extra check=1001
            // parameter and a plain "#" fragment.
            if (messageSql != null && messageSql.getMessageFlag().toString() != null && messageSql.getMessageFlag().toString().equals("Y")) {
                url = "https://m.mall.example/coupon/couponViewLists.htm?uId=" + user.getUserId() + "&mt=a&check=1001" +
                        "&type=" + urlType + "#" + urlType;
            }

        }

        System.out.println("领取优惠券列表返回url：" + url);
        webView.setDownloadListener(new CouponCenterWebViewDownloadListener(this));
        webView.addJavascriptInterface(new CouponJsInterface(), "JsToJavaCouponInterface");
        // After recreation the saved history is restored instead of loading the built address
        // again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState); // 恢复上次状态
        } else if (url != null) {
            webView.loadUrl(url);
        }
        setContentView(webView.getLayout());
        // Reloads whichever page the view now holds, the one just loaded or the one restored.
        webView.reload();
    }

    /**
     * 保存WebView的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * 停止加载网页
     */
    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Detaches the view from its parent and clears its children before destroy, and all of
            // it runs before the activity's own teardown.
            ViewGroup vg = (ViewGroup) (webView.getParent());
            if (vg != null) vg.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        return super.onKeyDown(keyCoder, event);
    }


    /**
     * 按返回键的时候显示上一个浏览的网页
     */
    @Override
    public void onBackPressed() {
        // Walks back through the page history first; only when there is none does the view run its
        // no-history handling and the activity's default back behaviour.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            } else {
                webView.onBackWithoutHistory();
            }
        }
        super.onBackPressed();
    }

    /**
     * 领取优惠券
     */

    private void receiveCoupon(String countId) {
        // Sends the coupon id as the query parameter cId; the "up" flag tags the reply that comes
        // back through getIOAuthCallBack.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("cId", countId);
        System.out.println("领取的优惠券ID：" + countId);
        System.out.println("领取的优惠券URL：" + "https://m.mall.example//coupon/receiveCoupon.htm");
        progressDialog = ProgressDialog.show(this, "", "领取优惠券中");
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.mall.example//coupon/receiveCoupon.htm", param, this, "up");
    }

    @Override
    public void getIOAuthCallBack(String result, String flag) {
        // Closes the dialog opened by receiveCoupon before the reply is parsed.
        progressDialog.dismiss();
        System.out.println("领取优惠券返回json：" + result);
        if (result != null) {
            BaseEntity obj = new com.google.gson.Gson().fromJson(result, new CouponCenterWebViewStringTypeToken(this).getType());
            if (obj != null && obj.getRst() != null) {
                // Only a rst that reads "true" (case-insensitive) counts as success; any other
                // value shows the server's message.
                if (Boolean.parseBoolean(obj.getRst().toString())) {
                    Toast.makeText(getApplicationContext(), "领取优惠券成功", Toast.LENGTH_SHORT).show();
                    //成功后重新打开本页面
                    Bundle _type = new Bundle();
                    _type.putString("urltype", urlType);
                    // Reopens this page with the same urltype so the list reflects the claimed
                    // coupon, then finishes the current instance.
                    ActivityNavigator.startActivity(mContext, CouponCenterWebView.class, false, RunModel.X, _type);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                    //关闭自己
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bridge exposed to page script as JsToJavaCouponInterface; its methods are called from a
     * WebView worker thread rather than the UI thread.
     */
    public class CouponJsInterface {
        private Context context;

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void wihtMessage() {
            // Reads the user again on each call, so a login made after the page opened is picked
            // up.
            user = TSApplication.getUser(mContext, mDb);
            if (user == null) {
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null);
            } else {
                Intent intent = new Intent(getApplicationContext(), NotificationMessageActivity.class);
                startActivity(intent);
            }
        }

        /**
         * 请求领取优惠券
         */

        @JavascriptInterface
        public void couponList(final String couponNo, String utype) {
            user = TSApplication.getUser(mContext, mDb);
            if (user == null) {
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null);
            } else {
                if (couponNo != null) {
                    // Stored before the request so the success handler can reopen the page with
                    // this type.
                    urlType = utype;
                    // Switched to the UI thread because receiveCoupon shows a ProgressDialog.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            receiveCoupon(couponNo);
                        }
                    });
                } else {
                    showToastMsgShort("优惠券信息错误！");
                }
            }
        }
    }
}

/*
 * Hosts an activity web page whose script uses a JavaScript bridge to close the screen, open
 * messages or recharge, share, or exchange something for draw counts. An exchange goes in two
 * requests: Exchange stores the count and asks the server for the payment-password status, and
 * getIOAuthCallBack either sends the user to set a password or toggles a password popup.
 * getDrawNum then posts the count with the entered password, and a successful reply reloads the
 * page. All requests report to getIOAuthCallBack, which tells them apart by flag string.
 */
package com.oblatec.tsnet.html;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.assets.PaymentpasswordActivity;
import com.oblatec.tsnet.activity.assets.TopupActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.set.EfficacyActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class LuckyDrawWebView extends TSBaseActivity implements HttpCallback {
    private String title = "活动";
    /**
     * DrawNum holds the count from the page's last Exchange call so it is still available once the
     * password has been entered.
     */
    String DrawNum, Password;
    HTML5CustomWebView mWebView;
    private User user;
    private String mobilePhone;
    PopupWindow popupwindow;

    UMImage image;
    String load_url = null;
    /**
     * One share action is reused for every GoShare call; each call overwrites its text, target,
     * title and media before the share runs.
     */
    ShareAction shareAction = new ShareAction(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the launching intent to carry extras with a "url" entry; a null url leaves the
        // view empty unless state is restored.
        load_url = getIntent().getExtras().getString("url", null);
        mWebView = new HTML5CustomWebView(this, this, title, load_url);
        mWebView.setDownloadListener(new LuckyDrawWebViewDownloadListener(this));
        mWebView.addJavascriptInterface(new LuckyDrawJsInterface(), "JsToDrawInterface");
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState); // 恢复上次状态
        } else if (load_url != null) {
            mWebView.loadUrl(load_url);
        }
        setContentView(mWebView.getLayout());
        // Reloads whatever page is current after either the fresh load or the restore.
        mWebView.reload();
        //获取手机号
        user = TSApplication.getUser(mContext, mDb);
        // Requires a logged-in user, because the phone number is read from the user without a null
        // check.
        mobilePhone = user.getMobilephone();
    }

    /**
     * 保存WebView的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mWebView != null) {
            mWebView.saveState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }


    }

    /**
     * 停止加载网页
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mWebView != null) {
            mWebView.stopLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the web view after the activity's own teardown has run.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.release();
        }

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
        // Uses page history first; with none, the view's no-history handling runs and then the
        // default back behaviour.
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return;
            } else {
                mWebView.onBackWithoutHistory();
            }
        }
        super.onBackPressed();
    }

    /**
     * 请求密码
     */
    private void getPasswordData() {
        RequestParams params = new RequestParams();
        // Posts no parameters; the reply, tagged "fudoupassword", decides whether a password must
        // be set or the popup shown.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.mall.example//redP/paymentPassword.htm", params, this, "fudoupassword");
    }

    /**
     * 请求兑换
     */
    final void getDrawNum(String num, String pass) {
        // Sends the count as prizeCount and the password as password; the "drawnum" tag routes the
        // reply to the reload branch.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("prizeCount", num);
        params.addQueryStringParameter("password", pass);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.mall.example//prize/exchangeHitCount.htm", params, this, "drawnum");
    }


    /**
     * 付豆密码输入框
     */
    public void inFudouPassword() {
        View viewContent = getLayoutInflater().inflate(R.layout.pay_password_ly, null, false);
        // Full-screen popup; ADJUST_RESIZE lets the keyboard shrink it, and focusable lets its
        // EditText take input.
        this.popupwindow = new PopupWindow(viewContent, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        popupwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.popupwindow.setFocusable(true);
        ImageView textback = (ImageView) viewContent.findViewById(R.id.pay_password_back);
        final EditText password = (EditText) viewContent.findViewById(R.id.pay_int_edtx);
        final TextView payYesBt = (TextView) viewContent.findViewById(R.id.pay_yes_bt);
        password.addTextChangedListener(new LuckyDrawWebViewTextWatcher(this, password));
        payYesBt.setOnClickListener(new LuckyDrawWebViewPasswordClickListener(this, password));
        textback.setOnTouchListener(new LuckyDrawWebViewTouchListener(this));
    }

    /**
     * 字符串过滤规则
     *
     * @param str 字符串
     * @return String 处理之后的字符串
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 只允许字母、数字和汉字
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // Deletes every character other than ASCII letters, digits and CJK ideographs U+4E00 to
        // U+9FA5, e.g. "ab c!1" becomes "abc1".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        //去掉空格
        return m.replaceAll("").trim();

    }

    @Override
    public void getIOAuthCallBack(final String result, String flag) {
        // Both flag checks run independently, so flag must be non-null; this branch also requires
        // ResponseChecker to accept the reply and a non-null status.
        if (flag.equals("fudoupassword") && ResponseChecker.isValid(mContext, result)) {
            BaseEntity obj = new com.google.gson.Gson().fromJson(result, new LuckyDrawWebViewStringTypeToken(this).getType());
            if (obj != null && obj.getStatus().equals(AppConstants.STATUS_OK)) {
                // A rst of "yes" leads to setting a password: the password screen when a phone
                // number is known, otherwise the verification screen with flag "sjmm".
                if ((obj.getRst()).equals("yes")) {
                    //跳转一个设置付豆密码界面
                    if (mobilePhone != null && !mobilePhone.equals("")) {
                        Intent intent = new Intent(getApplicationContext(), PaymentpasswordActivity.class);
                        intent.putExtra("userPhone", mobilePhone);
                        startActivity(intent);
                    } else {
                        System.out.println("手机号码：" + mobilePhone);
                        Intent intent = new Intent(getApplicationContext(), EfficacyActivity.class);
                        intent.putExtra("flag", "sjmm");
                        intent.putExtra("userphone", mobilePhone);
                        startActivity(intent);
                    }
                } else {
                    // Acts as a toggle: a second status reply while the popup is showing closes it
                    // instead of opening another.
                    if (popupwindow != null && popupwindow.isShowing()) {
                        popupwindow.dismiss();
                    } else {
                        inFudouPassword();
                        popupwindow.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
                    }
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
        }
        // Checked only for null before parsing; the status must still be present and equal to
        // STATUS_OK.
        if (flag.equals("drawnum") && result != null) {
            BaseEntity obj = new com.google.gson.Gson().fromJson(result, new LuckyDrawWebViewDrawNumStringTypeToken(this).getType());
            if (obj != null && obj.getStatus().equals(AppConstants.STATUS_OK)) {
                // Only a rst of "true" counts as success; the reload lets the page show the new
                // draw count.
                if (Boolean.parseBoolean(obj.getRst().toString())) {
                    Toast.makeText(getApplicationContext(), "兑换抽奖次数成功", Toast.LENGTH_SHORT).show();
                    //刷新页面
                    mWebView.reload();
                } else {
                    Toast.makeText(getApplicationContext(), obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
        }
    }


    public class LuckyDrawJsInterface {
        /**
         * Exposes the enclosing activity to helpers that are given this bridge instance, such as
         * the share runnable.
         */
        final LuckyDrawWebView outer = LuckyDrawWebView.this;
        private Context context;

        /**
         * 返回关闭页面
         */

        @JavascriptInterface
        public void Backe() {
            finish();
        }

        /**
         * 跳转到消息界面
         */

        @JavascriptInterface
        public void GoMsg() {
            Intent intent = new Intent(getApplicationContext(), NotificationMessageActivity.class);
            startActivity(intent);
        }

        /**
         * 跳转到充值界面
         */

        @JavascriptInterface
        public void GoRecharge() {
            Intent intent = new Intent(getApplicationContext(), TopupActivity.class);
            startActivity(intent);
        }

        /**
         * 请求兑换
         */

        @JavascriptInterface
        public void Exchange(String num) {
            // Starts the exchange chain; the count waits in DrawNum until the password step
            // completes.
            DrawNum = num;
            getPasswordData();
        }

        /**
         * 分享活动
         */

        @JavascriptInterface
        public void GoShare(String TargetUrl, String Image2Url, String Text) {
            System.out.println("" + TargetUrl);
            System.out.println("" + Image2Url);
            System.out.println("" + Text);
            // All three values must be non-null; the image is built from Image2Url and the title
            // is fixed text.
            if (Text != null && TargetUrl != null && Image2Url != null) {
                try {
                    image = new UMImage(mContext, Image2Url);
                    shareAction.withText(Text);
                    shareAction.withTargetUrl(TargetUrl);
                    shareAction.withTitle("星河优选欢迎您");
                    shareAction.withMedia(image);
                    // The share itself is posted to the UI thread, since bridge calls arrive on a
                    // worker thread.
                    runOnUiThread(new LuckyDrawWebViewShareRunnable(this));
                } catch (Exception e) {
                    System.out.println("异常：" + e.getMessage());
                }
            } else {
                ToastUtils.show(mContext, "数据错误,分享失败");
            }
        }
    }


}

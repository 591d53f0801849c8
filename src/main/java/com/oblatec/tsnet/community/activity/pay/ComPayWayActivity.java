/*
 * Lets the user pay for a community order by one of three routes, each driven by server requests
 * whose replies all arrive in getIOAuthCallBack and are told apart by tag. onCreate must run
 * first: it sets rootView, which anchors both popups, and reads the order and exit extras from the
 * intent. The cbPayWeiuxin and cbPayZhifubao routes fetch payment data and hand it to a new
 * background thread. The cbPayFuDou route shows a password popup, checks the password, submits the
 * payment, then asks for a coupon count and may show a coupon popup. Most exit paths pick their
 * destination by testing flag, orderFlag and bond in that order.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.SoundPlayer;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.WeiXinPays;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 社区支付方式
 */
public class ComPayWayActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {

    private static final int requestCode = 0X0001;
    //代表检查密码的请求标记
    private static final String CHECK_PASSWORD_TYPE = "checkpassword";

    /**
     * Set by PasswordConfirmListener before checkPassword is sent. The checkpassword reply reads
     * it again to call submitOrderPayment, so it must stay set until that reply arrives.
     */
    String password;
    //传递订单编号
    String orderCode;

    /**
     * Read from the orderId extra; only the cbPayZhifubao route sends it.
     */
    private String orderId;

    /**
     * These three fields are filled by ComPayWayActivity$$ViewBinder during ButterKnife.bind and
     * nulled by unbind in onDestroy; onClick reads their checked state to choose a route.
     */
    @Bind(R.id.cb_pay_weiuxin)
    RadioButton cbPayWeiuxin;

    @Bind(R.id.cb_pay_zhifubao)
    RadioButton cbPayZhifubao;
    @Bind(R.id.cb_pay_fu_dou)
    RadioButton cbPayFuDou;


    //实例化IWXAPI
    IWXAPI wxApi;


    //设置发送金额支付成功提示
    PopupWindow couponPopup;
    //设置输入密码框
    PopupWindow passwordPopup;
    //页面根布局，弹出框的锚点
    private View rootView;

    //点击操作的标志
    String flag;
    //保证金支付的标志
    String bond;
    /*
    保存订单流程中支付标志
     */
    String orderFlag;

    /**
     * Static so CouponClickListener can reach it through the class; each onCreate replaces it with
     * a player built on the newest activity.
     */
    public static SoundPlayer soundPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is kept because both popups pass it to showAtLocation, so neither popup can be
        // shown before this line has run.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_community_pay_way, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "", "", false, 0, null, this);
        //实例化IWXAPI
        wxApi = WXAPIFactory.createWXAPI(mContext, null);
        wxApi.registerApp("");
        // Binding after setContentView lets the binder find the RadioButtons and row views in the
        // layout that was just set.
        ButterKnife.bind(this);

        soundPlayer = new SoundPlayer(this);
        // flag, bond and orderFlag matter only by exact value: flag "1", orderFlag "orderFlag" and
        // bond "bond" each pick an exit route. A missing extra is null and falls through to the
        // default route.
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        orderCode = intent.getStringExtra("orderCode");
        flag = intent.getStringExtra("flag");
        bond = intent.getStringExtra("bond");
        orderFlag = intent.getStringExtra("orderFlag");


    }


    /**
     * 返回
     *
     * @param v
     */
    @Override
    public void back(View v) {
        // Tests flag, then orderFlag, then bond. Only flag "1" reports result code 100 to the
        // caller, and when none match, CommunityMainActivity is started with extra id 3 before
        // this page closes. The same chain is used by onKeyDown, the coupon replies and
        // CouponDismissListener.
        if (flag != null && "1".equals(flag)) {
            setResult(100);
            finish();
        } else if (orderFlag != null && "orderFlag".equals(orderFlag)) {
            finish();
        } else if (bond != null && "bond".equals(bond)) {
            finish();
        } else {
            Intent intent = new Intent(mContext, CommunityMainActivity.class);
            intent.putExtra("id", 3);
            startActivity(intent);
            finish();
        }

    }

    //获取可领取的券数量
    final void loadCouponNum(String orderCode) {
        // Runs only after a successful payHd reply. The answer comes back to getIOAuthCallBack
        // under tag URL_COMMUNITY_GETCOUPONNUM, where a positive count opens the coupon popup.
        RequestParams params = new RequestParams();

        params.addQueryStringParameter("orderCode", orderCode);
        params.addQueryStringParameter("type", "1001");

        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/getCouponNum.htm", params, ComPayWayActivity.this, "URL_COMMUNITY_GETCOUPONNUM");

    }

    //请求接口，领取券
    final void loadCashCoupon(String orderCode) {
        // Called from the coupon popup's button. Its reply, tagged URL_COMMUNITY_GETCASHCOUPON,
        // shows the server message and then leaves the page by the exit chain.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("orderCode", orderCode);
        params.addQueryStringParameter("type", "1001");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/getCashCoupon.htm", params, ComPayWayActivity.this, "URL_COMMUNITY_GETCASHCOUPON");

    }

    /**
     * 请求支付宝订单
     *
     * @param mSubOrderId
     * @param mSubOrderCode
     */
    private void requestAlipayOrder(String mSubOrderId, String mSubOrderCode) {
        // Asks the server for the payment data of this order; the reply comes back through
        // getIOAuthCallBack.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("orderId", mSubOrderId);
        params.addQueryStringParameter("orderCode", mSubOrderCode);
        LogUtils.log("", "" + mSubOrderId);
        LogUtils.log("", "" + mSubOrderCode);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/pay/getAlipaySqFormStr.htm", params, this, "");

    }

    /**
     * 订单提交服务器RequestParams
     *
     * @param mpassword     mPassword
     * @param mSubOrderCode mOrderCode
     */
    private void submitOrderPayment(String mpassword, String mSubOrderCode) {
        // Runs only after the checkpassword reply has confirmed the password. It sends the
        // encrypted password with the order code, and its payHd reply starts the coupon step.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pwd", EncryptUtils.encrypt(mpassword));
        params.addQueryStringParameter("orderCode", mSubOrderCode);
        LogUtils.log("", "" + mSubOrderCode);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/payHd.htm", params, this, "payHd");
    }

    /**
     * 检查支付密码
     *
     * @param payPassword
     */
    final void checkPassword(String payPassword) {
        // The password is encrypted before it is sent. The reply, tagged CHECK_PASSWORD_TYPE,
        // decides whether submitOrderPayment runs. This request is sent with the application
        // context rather than the activity.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pwd", EncryptUtils.encrypt(payPassword));
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//order/checkPassword.htm", params, ComPayWayActivity.this, CHECK_PASSWORD_TYPE);
    }

    /**
     * 请求微信订单
     *
     * @param mWxOrderId
     * @param mSubOrderCode
     */
    private void requestWxPay(String mWxOrderId, String mSubOrderCode) {
        // Unlike the other requests, this one sends its data as POST body parameters; the reply is
        // tagged weixin.
        RequestParams params = new RequestParams();
        params.addBodyParameter("", mWxOrderId);
        params.addBodyParameter("orderCode", mSubOrderCode);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/pay/createWxPay.htm", params, this, "weixin");
    }


    @OnClick({R.id.rl_wx, R.id.rl_zhifubao, R.id.rl_fu_dou, R.id.tv_pay_confirm})
    public void onClick(View view) {
        // Tapping a row only checks its RadioButton. The confirm button tests cbPayWeiuxin, then
        // cbPayZhifubao, then cbPayFuDou, so if more than one is checked the earlier one wins.
        // Only the cbPayWeiuxin route opens a progress dialog, which getIOAuthCallBack dismisses
        // on the next reply.
        switch (view.getId()) {
            case R.id.rl_wx:
                cbPayWeiuxin.setChecked(true);
                break;
            case R.id.rl_zhifubao:
                cbPayZhifubao.setChecked(true);
                break;
            case R.id.rl_fu_dou:
                cbPayFuDou.setChecked(true);
                break;
            case R.id.tv_pay_confirm:
                if (cbPayWeiuxin.isChecked()) {
                    mDialogFactory.showProgressDialog("", true);
                    requestWxPay("", orderCode);
                } else if (cbPayZhifubao.isChecked()) {
                    requestAlipayOrder(orderId, orderCode);
                } else if (cbPayFuDou.isChecked()) {
                    showPasswordPopup();
                } else {
                    Toast.makeText(getApplicationContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
                break;


        }

    }

    /**
     * 按正则过滤输入内容
     *
     * @param input
     * @return
     * @throws PatternSyntaxException
     */
    public static String trimInput(String input) throws PatternSyntaxException {
        // Deletes every match of regEx from input and then trims surrounding whitespace. The
        // pattern is compiled again on each call. PasswordInputWatcher compares the result with
        // the field text to decide whether to rewrite the field.
        String regEx = "";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(input);
        return m.replaceAll("").trim();
    }


    /**
     * 显示充值成功获取优惠券
     */
    public void showSendCouponPopup(String price) {
        // Starts the sound only when the shared player is idle, so opening the popup again does
        // not restart a sound that is already playing.
        if (!soundPlayer.isPlaying()) {
            soundPlayer.play("couponPopupWindow.mp3", false);
        }
        View view = getLayoutInflater().inflate(R.layout.pay_send_coupon, null, false);
        couponPopup = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        // The background dimmed here is restored by CouponDismissListener when the close icon is
        // touched.
        EvaluationPopupUtils.dimBackground(this);
        couponPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable so the popup receives touches and key input while it is shown.
        couponPopup.setFocusable(true);
        couponPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        ImageView pay_send_coupon_gone = (ImageView) view.findViewById(R.id.pay_send_coupon_gone);
        TextView pay_send_coupon_price = (TextView) view.findViewById(R.id.pay_send_coupon_price);
        TextView pay_send_coupon_btn = (TextView) view.findViewById(R.id.pay_send_coupon_btn);
        pay_send_coupon_price.setText("" + price + "");
        // The button claims the coupon through loadCashCoupon; touching the close icon dismisses
        // the popup and leaves the page.
        pay_send_coupon_btn.setOnClickListener(new CouponClickListener(this));
        pay_send_coupon_gone.setOnTouchListener(new CouponDismissListener(this, this));
    }


    /**
     * 显示输入密码面板
     */
    public void showPasswordPopup() {
        View view = getLayoutInflater().inflate(R.layout.pay_password_ly, null,
                false);
        passwordPopup = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        EvaluationPopupUtils.dimBackground(this);
        // ADJUST_RESIZE lets the soft keyboard resize the popup rather than cover the input. The
        // popup sits at the bottom of rootView, offset 30 pixels up.
        passwordPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        passwordPopup.setFocusable(true);
        passwordPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 30);
        ImageView pay_password_back = (ImageView) view.findViewById(R.id.pay_password_back);
        EditText pay_int_edtx = (EditText) view.findViewById(R.id.pay_int_edtx);
        TextView pay_yes_bt = (TextView) view.findViewById(R.id.pay_yes_bt);
        // The watcher filters each edit through trimInput. The confirm button enforces the minimum
        // length and starts the password check. The back icon only dismisses the popup.
        pay_int_edtx.addTextChangedListener(new PasswordInputWatcher(this, pay_int_edtx));
        pay_yes_bt.setOnClickListener(new PasswordConfirmListener(this, pay_int_edtx, this));
        pay_password_back.setOnTouchListener(new PasswordDismissListener(this, this));

    }

    /**
     * 调用支付宝进行支付
     */
    public void launchPayInfo(String payInfo) {
        Log.i("Tag", "payinfo=" + payInfo);
        // Each call starts a new thread, so calling this twice runs two payment attempts side by
        // side, both off the UI thread.
        Runnable payRunnable = new AlipayPayRunnable(this, payInfo);
        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付实现类
     *
     * @param weiXinPays
     */
    public void launchWxPay(WeiXinPays weiXinPays) {
        // Called from the weixin reply just before finish(); the thread keeps running after this
        // activity has closed.
        Runnable payRunnable = new WeiXinPayRunnable(this, weiXinPays);

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Every reply first dismisses the progress dialog, whatever its tag. The tag blocks below
        // are separate if statements, and a given tag matches only one of them.
        if (mDialogFactory != null) {
            mDialogFactory.dissProgressDialog();
        }
        Log.e("这个是获取微信参数result", "--" + result);
        if (tag.equals("")) {
            if (!ObjectUtils.isEmpty(result)) {
                // The type object tells Gson which generic BaseEntity to build. Payment starts
                // only when status equals AppConstants.STATUS_OK and rst is not empty; otherwise
                // the server message is shown.
                BaseEntity baseEntity = new Gson().fromJson(result, new ComPayWayStringEntityType(this).getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    } else {
                        //支付窗口弹出
                        launchPayInfo((String) baseEntity.getRst());
                    }
                } else {
                    ToastUtils.show(mContext, baseEntity.getMsg());
                }
            } else {
                ToastUtils.show(mContext, "");
            }

        }
        if (tag.equals("weixin")) {
            if (!ObjectUtils.isEmpty(result)) {
                // Same checks as the block above, but rst is built as a WeiXinPays, which is what
                // launchWxPay receives.
                BaseEntity baseEntity = new Gson().fromJson(result, new ComPayWayWeiXinPaysType(this).getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    } else {
                        if (baseEntity.getRst() == null) {
                            mDialogFactory.dissProgressDialog();
                        } else {
                            //将订单号传递过去
                            TSApplication.orderCode = orderCode;
                            // TSApplication.orderCode and payType are written before launchWxPay
                            // starts its thread. payType is 0 when bond or orderFlag matched and 5
                            // otherwise.
                            if (bond != null && "bond".equals(bond)) {
                                TSApplication.payType = 0;
                            } else if (orderFlag != null && "orderFlag".equals(orderFlag)) {
                                TSApplication.payType = 0;
                            } else {
                                TSApplication.payType = 5;
                            }
                            launchWxPay((WeiXinPays) baseEntity.getRst());
                            // The page closes right after the thread starts, so no later step on
                            // this page runs for this route.
                            finish();
                        }
                    }
                } else {
                    ToastUtils.show(mContext, baseEntity.getMsg());
                }
            } else {
                ToastUtils.show(mContext, "");
            }
        }
        // Only non-null replies are parsed. Boolean.parseBoolean is true only for the text "true"
        // in any letter case, so any other rst, null included, skips payment and shows a toast. On
        // true, the stored password is sent again with submitOrderPayment.
        if (result != null && tag.equals(CHECK_PASSWORD_TYPE)) {
            LogUtils.log("", "" + result);
            BaseEntity baseEntity = new Gson().fromJson(result, new ComPayWayOrderStringType(this).getType());
            if (baseEntity != null) {
                if (Boolean.parseBoolean((String) baseEntity.getRst())) {
                    submitOrderPayment(password, orderCode);
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }
        if ("payHd".equals(tag)) {
            LogUtils.log("", "" + result);
            if (!ObjectUtils.isEmpty(result)) {
                BaseEntity baseEntity = new Gson().fromJson(result, new ComPayWayPrepayStringType(this).getType());
                if (baseEntity != null) {
                    // On STATUS_OK the coupon count is fetched unless bond is the first of the
                    // three to match, in which case the page closes at once. For example, with
                    // bond "bond" and flag "1" together, the coupon step still runs.
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {

                        if (flag != null && "1".equals(flag)) {
                            loadCouponNum(orderCode);//可领取的券数量
                        } else if (orderFlag != null && "orderFlag".equals(orderFlag)) {
                            loadCouponNum(orderCode);
                        } else if (bond != null && "bond".equals(bond)) {
                            finish();
                        } else {
                            loadCouponNum(orderCode);//可领取的券数量
                        }
                    } else {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    }
                } else {
                    ToastUtils.show(mContext, "");
                }
            }
        }

        //获取可领取的券数量
        if (tag.equals("URL_COMMUNITY_GETCOUPONNUM")) {
            System.out.println("" + result);
            if (result != null) {
                BaseEntity baseEntity = new Gson().fromJson(result, new ComPayWayStatusStringType(this).getType());
                // A reply whose status is empty, or that parses to null, changes nothing, so the
                // page stays open.
                if (baseEntity != null && !StringUtils.isEmpty(baseEntity.getStatus())) {
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {

                        // rst is read as a number. "5" gives 5.0, which opens the coupon popup
                        // showing "5"; "0" skips the popup and leaves by the exit chain. An empty
                        // rst with STATUS_OK runs neither branch, so the page stays open.
                        if (!StringUtils.isEmpty((String) baseEntity.getRst())) {
                            if (Double.parseDouble((String) baseEntity.getRst()) > 0) {
                                showSendCouponPopup((String) baseEntity.getRst());
                            } else {
                                if (flag != null && "1".equals(flag)) {
                                    setResult(100);
                                    finish();
                                } else if (orderFlag != null && "orderFlag".equals(orderFlag)) {
                                    finish();
                                } else if (bond != null && "bond".equals(bond)) {
                                    finish();
                                } else {
                                    Intent intent = new Intent(mContext, CommunityMainActivity.class);
                                    intent.putExtra("id", 3);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }


                    } else {
                        // A status other than OK still leaves the page by the same exit chain
                        // after the toast.
                        ToastUtils.show(mContext, "");

                        if (flag != null && "1".equals(flag)) {
                            setResult(100);
                            finish();
                        } else if (orderFlag != null && "orderFlag".equals(orderFlag)) {
                            finish();
                        } else if (bond != null && "bond".equals(bond)) {
                            finish();
                        } else {
                            Intent intent = new Intent(mContext, CommunityMainActivity.class);
                            intent.putExtra("id", 3);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            }
        }

        //领取券
        if (tag.equals("URL_COMMUNITY_GETCASHCOUPON")) {
            System.out.println("领取所返的券：" + result);
            if (result != null) {
                // Whatever the status, the server message is toasted when present and the page
                // then exits. A reply that parses to null or has an empty status leaves the page
                // open.
                BaseEntity baseEntity = new Gson().fromJson(result, new StringEntityToken(this).getType());
                if (baseEntity != null && !StringUtils.isEmpty(baseEntity.getStatus())) {
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (!StringUtils.isEmpty(baseEntity.getMsg())) {
                            ToastUtils.show(mContext, baseEntity.getMsg());
                        }

                    } else {
                        if (!StringUtils.isEmpty(baseEntity.getMsg())) {

                            ToastUtils.show(mContext, baseEntity.getMsg());

                        }
                    }
                    if (flag != null && "1".equals(flag)) {
                        setResult(100);
                        finish();
                    } else if (orderFlag != null && "orderFlag".equals(orderFlag)) {
                        finish();
                    } else if (bond != null && "bond".equals(bond)) {
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, CommunityMainActivity.class);
                        intent.putExtra("id", 3);
                        startActivity(intent);
                        finish();
                    }
                }

            }
        }


    }

    /**
     * 点击物理键返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back-key event (repeat count 0) and returns true, so the system's
        // own back handling does not also run. Other keys and repeated events go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (flag != null && "1".equals(flag)) {
                setResult(100);
                finish();
            } else if (orderFlag != null && "orderFlag".equals(orderFlag)) {
                finish();
            } else if (bond != null && "bond".equals(bond)) {
                finish();
            } else {
                Intent intent = new Intent(mContext, CommunityMainActivity.class);
                intent.putExtra("id", 3);
                startActivity(intent);
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    /**
     * Built with this activity when the instance is constructed, before onCreate; onDestroy drops
     * the reference.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind runs the binder's unbind, which nulls the three RadioButton fields, so they must
        // not be read after this point.
        ButterKnife.unbind(this);
        handler = null;
    }
}

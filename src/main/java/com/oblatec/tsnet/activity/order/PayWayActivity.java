/*
 * Lets the user pay the order given by the orderId and orderCode extras, with Alipay or WeChat
 * Pay. Tapping a method shows a progress dialog and posts both ids to that method's server
 * endpoint. The callback parses the returned payload and starts a new thread running the matching
 * pay runnable. The cancel button, or any other bound id, finishes the activity.
 */
package com.oblatec.tsnet.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.WeiXinPays;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 选择支付方式：支付宝或微信支付订单(extra orderId / orderCode)，用于订单、充值、话费和集市坊申请费
 */
public class PayWayActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.pay_way_order_code)
    TextView orderCodeText;

    String orderId;
    String orderCode;
    /**
     * Created and registered with an app id in onCreate, before any payment tap can reach the
     * WeChat path.
     */
    IWXAPI wxApi;
    /**
     * The Handler is built in a field initialiser, so it binds to the looper of the thread that
     * constructs the activity, which on Android is the main thread.
     */
    Handler payHandler = new PayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_pay_way, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "选择支付方式", "", false, 0, null, this);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        orderCode = getIntent().getStringExtra("orderCode");
        // A null order code shows an empty label rather than "null".
        orderCodeText.setText("订单号：" + (orderCode == null ? "" : orderCode));
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @OnClick({R.id.pay_way_alipay, R.id.pay_way_weixin, R.id.pay_way_cancel})
    public void onClick(View view) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("orderCode", orderCode);
        switch (view.getId()) {
            case R.id.pay_way_alipay:
                // The dialog stays up until the callback, where the Alipay branch dismisses it as
                // soon as the order string arrives.
                mDialogFactory.showProgressDialog("支付宝支付中...", true);
                HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//pay/getAlipayFormStr.htm", params, this, "ali");
                break;
            case R.id.pay_way_weixin:
                mDialogFactory.showProgressDialog("微信支付中...", true);
                HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//pay/createWxPay.htm", params, this, "weixin");
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // A rejected response dismisses the dialog for both tags before returning.
        if (!ResponseChecker.isSuccess(mContext, result)) {
            mDialogFactory.dissProgressDialog();
            return;
        }
        Gson gson = new Gson();
        if ("ali".equals(tag)) {
            mDialogFactory.dissProgressDialog();
            BaseEntity<String> entity = gson.fromJson(result, new PayWayStringTypeToken(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus()) && entity.getRst() != null) {
                // The payment call runs on a separate thread with the returned order string, so it
                // stays off the UI thread.
                new Thread(new AlipayPayRunnable(this, entity.getRst())).start();
            } else if (entity != null) {
                ToastUtils.show(mContext, entity.getMsg());
            }
        } else if ("weixin".equals(tag)) {
            // On WeChat success the progress dialog is left showing while WeixinPayRunnable runs;
            // only the failure branch below dismisses it.
            BaseEntity<WeiXinPays> entity = gson.fromJson(result, new PayWayWeixinPaysTypeToken(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus()) && entity.getRst() != null) {
                new Thread(new WeixinPayRunnable(this, entity.getRst())).start();
            } else {
                mDialogFactory.dissProgressDialog();
                // A non-OK status shows the server message; a null entity only closes the dialog.
                if (entity != null) {
                    ToastUtils.show(mContext, entity.getMsg());
                }
            }
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}

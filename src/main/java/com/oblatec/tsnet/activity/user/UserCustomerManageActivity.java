/*
 * Opens the customer management screen. As soon as it is created, it sends one token-carrying GET
 * request with type 4 and num 50. A progress dialog stays up while that request runs, and the
 * reply callback only closes that dialog.
 */
package com.oblatec.tsnet.activity.user;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 用户信息管理-客户管理
 */
public class UserCustomerManageActivity extends TSBaseActivity implements HttpCallback {

    private static final String requestTag = "get";
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_customer_manage);

        loadCustomers();
    }

    private void loadCustomers() {
        String url = "teacher";

        RequestParams requestParams = new RequestParams();
        requestParams.addQueryStringParameter("type", "4");
        requestParams.addQueryStringParameter("num", "50");

        // The dialog must be assigned before the request is sent, because getIOAuthCallBack
        // dismisses it without a null check.
        progressDialog = ProgressDialog.show(this, "", "加载中");

        HttpHelper.sendWithToken(UserCustomerManageActivity.this, HttpRequest.HttpMethod.GET,
                url, requestParams, UserCustomerManageActivity.this, requestTag);
    }

    @Override
    public void getIOAuthCallBack(String result, String Tag) {
        // Runs for any tag; nothing else is done with the response body.
        progressDialog.dismiss();
    }
}

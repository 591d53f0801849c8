/*
 * Fetches the VIP supplier search data as soon as the screen is created: it shows a loading
 * dialog, sends a token-authenticated GET, and dismisses the dialog when the callback returns.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class VIPSupplierSearchActivity extends TSBaseActivity implements HttpCallback {
    private static final String requestTag = "get";
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_vip_search);
        requestSearch();
    }


    private void requestSearch(){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type","4");
        params.addQueryStringParameter("num","50");
        // The dialog is assigned before the request is sent, so the callback's dismiss finds it
        // set.
        progressDialog = ProgressDialog.show(this,"","加载中");
        // The tag passed here is the same text as requestTag, and this activity is the callback
        // that receives the result.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.GET,"teacher",params,this,"get");
    }



    @Override
    public void getIOAuthCallBack(String tag, String result) {
        // Only the dialog is closed here; neither the tag nor the result is read.
        progressDialog.dismiss();
    }
}

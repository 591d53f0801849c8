/*
 * Requests data for its screen when created. onCreate sets the layout and calls fetchData, which
 * shows a loading dialog and then sends a GET to "teacher" with type=4 and num=50 through
 * HttpHelper.sendWithToken, naming this activity as the callback. getIOAuthCallBack closes the
 * dialog.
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

public class SupplierPaperVerifiedActivity extends TSBaseActivity implements HttpCallback {
    /**
     * 网络访问标识
     */
    private static final String requestTag = "get";
    /**
     * Null until fetchData assigns it; the callback dismisses it.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_paper_verified);
        fetchData();
    }

    private void fetchData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "4");
        params.addQueryStringParameter("num", "50");
        // Shown before sending so the callback always has a dialog to dismiss.
        progressDialog = ProgressDialog.show(SupplierPaperVerifiedActivity.this,"","加载中");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.GET, "teacher", params, this, SupplierPaperVerifiedActivity.requestTag);
    }

    @Override
    public void getIOAuthCallBack(String flag, String result) {
        progressDialog.dismiss();
    }
}

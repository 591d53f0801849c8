/*
 * Shows a screen of six text fields and sends a GET request for it as soon as it is created.
 * onCreate sets the layout, binds the fields through ButterKnife and then calls fetchData.
 * fetchData shows a loading dialog and sends the query parameters type=4 and num=50 to "teacher"
 * via HttpHelper.sendWithToken, with this activity as the callback and "get" as the request tag.
 * getIOAuthCallBack dismisses that dialog.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class SupplierNameVerifiedActivity extends TSBaseActivity implements HttpCallback {
    /**
     * 网络访问标识
     */
    private static final String requestTag = "get";
    @Bind(R.id.srl_supplier_uname)
    TextView srlSupplierUname;
    @Bind(R.id.srl_supplier_phone)
    TextView srlSupplierPhone;
    @Bind(R.id.srl_supplier_idcard)
    TextView srlSupplierIdcard;
    @Bind(R.id.srl_supplier_bankcardnum)
    TextView srlSupplierBankcardnum;
    @Bind(R.id.srl_supplier_bankname)
    TextView srlSupplierBankname;
    @Bind(R.id.srl_supplier_bankinfo)
    TextView srlSupplierBankinfo;
    /**
     * Set in fetchData and dismissed in getIOAuthCallBack; it is null until fetchData has run.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_name_verified);
        // Must come after setContentView, because the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        fetchData();
    }

    private void fetchData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "4");
        params.addQueryStringParameter("num", "50");
        // Assigned before the request is sent, so the callback that dismisses it finds it set.
        progressDialog = ProgressDialog.show(SupplierNameVerifiedActivity.this,"","加载中");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.GET, "teacher", params, this, SupplierNameVerifiedActivity.requestTag);
    }

    @Override
    public void getIOAuthCallBack(String flag, String result) {
        // flag and result are not read here; whatever the response, the loading dialog is closed.
        progressDialog.dismiss();
    }
}

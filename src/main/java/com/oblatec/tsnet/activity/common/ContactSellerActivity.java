/*
 * A screen with a number field and post and cancel buttons, bound by ButterKnife in onCreate. Post
 * only checks that the field is non-empty and shows a toast if it is empty; cancel does nothing.
 * loadTeachers sends a token-authorized POST while showing a progress dialog, which the
 * HttpCallback response dismisses.
 */
package com.oblatec.tsnet.activity.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class ContactSellerActivity extends TSBaseActivity implements HttpCallback{
    private static final String GET_TAG = "get";
    @Bind(R.id.sbtn_contact_seller_post)
    ICQStatedButton sbtnContactSellerPost;
    @Bind(R.id.et_contact_seller_num)
    EditText etContactSellerNum;
    @Bind(R.id.sbtn_contact_seller_cancle)
    ICQStatedButton sbtnContactSellerCancle;
    /**
     * Shared between the request and its callback: it is created when loadTeachers starts the
     * request and dismissed when the response arrives.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_seller);
        // Must follow setContentView so that the @Bind ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    private void validateNumber() {
        // Only an empty field is rejected; any non-empty text passes without a message.
        if (etContactSellerNum.getText().toString().length() == 0) {
            etContactSellerNum.setFocusable(true);
            ToastUtils.show(mContext, "对不起您的号码有误!");
        }
    }


    /**
     * ***网络请求部分***************************************************************************
     */
    private void loadTeachers() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "4");
        params.addQueryStringParameter("num", "50");
        progressDialog = ProgressDialog.show(this, "", "加载中");
        // The response is delivered to this activity's getIOAuthCallBack, tagged with GET_TAG.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "teacher", params, this, GET_TAG);
    }

    @Override
    public void getIOAuthCallBack(String url, String result) {
        progressDialog.dismiss();
    }


    @OnClick({R.id.sbtn_contact_seller_post, R.id.sbtn_contact_seller_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbtn_contact_seller_post:
                validateNumber();
                break;
            case R.id.sbtn_contact_seller_cancle:
                break;
        }
    }

}

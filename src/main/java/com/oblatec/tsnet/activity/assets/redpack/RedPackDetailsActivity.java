/*
 * Shows one red packet's details. Its id and type arrive as intent extras and are posted to the
 * server as query parameters, and the JSON reply, delivered to getIOAuthCallBack, fills in the
 * image, sender name, message and amount. The layout must be set and the views bound before the
 * request is sent or the scroll view is touched. Leaving through the back bar or the Back key sets
 * result code 10 before finishing.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Redbag;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 类描述：红包详情界面
 */
public class RedPackDetailsActivity extends TSBaseActivity implements HttpCallback {
    User currentUser;
    /**
     * Read from the "rid" and "rtype" extras, and null when the starting intent lacks that extra.
     */
    String redPackId;
    String redPackType;

    @Bind(R.id.grp_det_img)
    SimpleDraweeView grpDetImg;
    @Bind(R.id.grp_deta_list)
    ListView grpDetaList;
    @Bind(R.id.redpack_detaile_scrollview)
    ObservableScrollView redpackDetaileScrollview;
    @Bind(R.id.redpack_toply_back)
    RelativeLayout redpackToplyBack;
    @Bind(R.id.grp_details_name)
    TextView grpDetailsName;
    @Bind(R.id.grp_details_context)
    TextView grpDetailsContext;
    @Bind(R.id.grp_details_money)
    TextView grpDetailsMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grp_details_ly);

        Intent intent = getIntent();
        redPackType = intent.getStringExtra("rtype");
        redPackId = intent.getStringExtra("rid");

        currentUser = TSApplication.getUser(mContext, mDb);

        // Binding follows setContentView because the views it looks up live in that layout, and it
        // precedes scrollToTop, which would otherwise hit a null field.
        ButterKnife.bind(this);
        requestDetails(redPackId, redPackType);
        scrollToTop();

    }

    private void scrollToTop() {
        redpackDetaileScrollview.smoothScrollTo(0, 0);
    }

    @Override
    public void getIOAuthCallBack(String successJsonOrUrlForAndroid, String state) {
        // A null reply shows a "数据错误" toast, while a parsed reply whose status is not STATUS_OK
        // leaves the views unchanged with no message.
        if (successJsonOrUrlForAndroid != null) {
            Gson gson = new Gson();
            // The Redbag casts below assume that the type from RedbagDetailsResponseType makes rst
            // a Redbag.
            BaseEntity data = gson.fromJson(successJsonOrUrlForAndroid, new RedbagDetailsResponseType(this).getType());
            if (data != null && data.getStatus().equals(AppConstants.STATUS_OK)) {
                Uri imgUri = Uri.parse(((Redbag) data.getRst()).getSmallImg().toString());
                grpDetImg.setImageURI(imgUri);
                grpDetailsName.setText(((Redbag) data.getRst()).getUserName().toString() + "的红包");
                grpDetailsContext.setText(((Redbag) data.getRst()).getContent().toString());
                // The amount is the money value's string form with ".00" appended, so a value that
                // prints as 5 displays as "￥ 5.00".
                grpDetailsMoney.setText("￥ " + ((Redbag) data.getRst()).getMoney().toString() + ".00");

            }

        } else {
            ToastUtils.show(mContext, "数据错误");
        }
    }

    private void requestDetails(String redPackId, String type) {
        RequestParams localRequestParams = new RequestParams();
        localRequestParams.addQueryStringParameter("rId", redPackId);
        localRequestParams.addQueryStringParameter("type", type);
        // Sent through sendWithToken with this activity as the HttpCallback that receives the
        // reply in getIOAuthCallBack.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//redP/updateredP.htm", localRequestParams,
                RedPackDetailsActivity.this, "flag");
    }


    @OnClick(R.id.redpack_toply_back)
    public void onClick() {
        finishWithResult(); /*结束界面返回*/
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // Result code 10 with an empty intent marks this exit for the caller, and no data is
        // returned.
        setResult(10, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back press triggers the result, not auto-repeats, and the event still
        // goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }
}

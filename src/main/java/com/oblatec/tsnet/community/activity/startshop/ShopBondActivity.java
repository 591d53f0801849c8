/*
 * Shows the store-opening fee screen that the store-start flow opens while a store's bond is
 * unpaid. onCreate reads the order id, order code and store type from the launching extras. It
 * then requests the admission fee for that store type and appends a tappable agreement link.
 * getIOAuthCallBack writes the returned fee into the fee view. The pay button passes the order id
 * and code on to ComPayWayActivity and closes this screen.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.community.activity.pay.ComPayWayActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.Bond;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 开店保证金
 */

public class ShopBondActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;//返回
    @Bind(R.id.shop_bond_edtx)
    TextView shopBondEdtx;
    @Bind(R.id.shop_bond_btn)
    TextView shopBondBtn;

    View rootView = null;
    /**
     * orderId, orderCode and storeType are filled in onCreate from the extras keyed "orderid",
     * "ordercode" and "storetype". Each defaults to an empty string when its key is absent.
     */
    String orderId;
    String orderCode;
    String storeType;
    @Bind(R.id.shop_bond_text)
    CheckBox shopBondText;
    @Bind(R.id.shop_bond_authen_tx)
    TextView shopBondAuthenTx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated by hand and kept because SetTitlebar needs it before ButterKnife
        // binds the annotated fields.
        rootView = LayoutInflater.from(this).inflate(R.layout.shop_bond, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "开店费用", "", false, 0, null, this);
        // bind has to follow setContentView, since the @Bind fields are looked up in the content
        // view and stay null until then.
        ButterKnife.bind(this);
        Bundle d = this.getIntent().getExtras();
        orderId = d.getString("orderid","");
        orderCode = d.getString("ordercode","");
        storeType = d.getString("storetype","");
        // The request is asynchronous, so the fee view keeps its layout text until the response
        // reaches getIOAuthCallBack.
        loadAdmissionFee();
        SpannableString spanableInfo = new SpannableString("《百姓社区平台使用协议》");
        // The span runs from index 0 to the full length of the title, so the whole bracketed name
        // becomes a single link.
        spanableInfo.setSpan(new URLSpan("http://www.shop-platform.example/community//view/agreement/sqServierAgreement.jsp"), 0, "《百姓社区平台使用协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would draw the span but ignore taps on it.
        shopBondAuthenTx.setMovementMethod(LinkMovementMethod.getInstance());
        shopBondAuthenTx.append(spanableInfo);
    }

    private void loadAdmissionFee() {
        RequestParams params = new RequestParams();
        // storeType travels as a query-string parameter even though the method is POST. The last
        // argument is the tag the callback receives.
        params.addQueryStringParameter("storeType",storeType);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-platform.example/community/store/queryStoreAdmissionFee.htm", params, this, "URL_COMMUNITY_QUERYSTOREADMISSIONFEE");
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.shop_bond_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.shop_bond_btn:
                Intent intent1 = new Intent(mContext,ComPayWayActivity.class);
                // The keys change case here: values read under "orderid" and "ordercode" are
                // passed on as "orderId" and "orderCode". The "bond" extra carries the literal
                // "bond".
                intent1.putExtra("orderId",orderId);
                intent1.putExtra("orderCode",orderCode);
                intent1.putExtra("bond","bond");
                startActivity(intent1);
                // Finishing after starting payment removes this screen from the back stack, so
                // leaving payment does not return here.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String Tag) {
        System.out.println("bond oreder: "+result);
        // Tag is not checked because this activity sends only the fee request. A null or empty
        // body leaves the fee view unchanged.
        if (!StringUtils.isEmpty(result)){
            BaseEntity dataBean = null;
            Gson gson = new Gson();
            dataBean = gson.fromJson(result,new BondEntityType(this).getType());
            if (dataBean.getRst() != null) {
                // The fee is shown only when the response has a result that carries a non-null
                // fee. The cast assumes the result was parsed as a Bond.
                if (((Bond)dataBean.getRst()).getStoreAdmissionFee() != null ) {
                    shopBondEdtx.setText(((Bond)dataBean.getRst()).getStoreAdmissionFee());
                }
            }
        }

    }
}

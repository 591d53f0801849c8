/*
 * Lets the user type a payment amount on an on-screen keypad for one store and submit it as a
 * payment order. onCreate reads the store id from the launching intent, binds the views and then
 * requests the store's details, whose title fills the shop label. Keypad clicks append to or trim
 * the amount field, and the submit button posts the amount with the store id. The shared callback,
 * told apart by a request tag, either shows the store title or, on a successful order, opens
 * ComPayWayActivity with the new order's id and code and closes this screen.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.PriceInputFilter;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreDetails;
import com.oblatec.tsnet.entity.order.Order;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 社区付款码付款页面
 */
public class CodePayActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.code_pay_shop)
    TextView codePayShop;
    /**
     * Holds the amount as text; it is both the keypad's target and the payAmount sent with the
     * order.
     */
    @Bind(R.id.code_pay_edtx)
    EditText codePayEdtx;
    @Bind(R.id.code_pay_tx1)
    TextView codePayTx1;
    @Bind(R.id.code_pay_tx2)
    TextView codePayTx2;
    @Bind(R.id.code_pay_tx3)
    TextView codePayTx3;
    @Bind(R.id.code_pay_tx4)
    TextView codePayTx4;
    @Bind(R.id.code_pay_tx5)
    TextView codePayTx5;
    @Bind(R.id.code_pay_tx6)
    TextView codePayTx6;
    @Bind(R.id.code_pay_tx7)
    TextView codePayTx7;
    @Bind(R.id.code_pay_tx8)
    TextView codePayTx8;
    @Bind(R.id.code_pay_tx9)
    TextView codePayTx9;
    @Bind(R.id.code_pay_tx0)
    TextView codePayTx0;
    @Bind(R.id.code_pay_txdian)
    TextView codePayTxdian;
    @Bind(R.id.code_pay_tx_delet)
    RelativeLayout codePayTxDelet;
    @Bind(R.id.code_pay_btn)
    TextView codePayBtn;
    @Bind(R.id.code_pay_btn2)
    TextView codePayBtn2;
    /**
     * Kept so the same inflated layout can be given to both setContentView and the titlebar
     * helper.
     */
    View rootView=null;

    /**
     * Seller id from the "pay" extra; it goes out as storeId in the details request and as
     * createSellerUserId in the order.
     */
    String storeId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so its root can be passed to SetTitlebar after it becomes
        // the content view.
        rootView= LayoutInflater.from(this).inflate(R.layout.code_pay_input,null);
        setContentView(rootView);
        // Read before initFilters, because the details request started from there sends this id; a
        // missing "pay" key yields an empty string.
        storeId=getIntent().getExtras().getString("pay","");
        SetTitlebar.updateTitlebar(this,rootView,true,"","",false,0,null,this);
        // Binding must come before initFilters, which uses codePayEdtx and would otherwise see a
        // null field.
        ButterKnife.bind(this);
        initFilters();
    }

    /**
     * 保留键盘输入，过滤非法输入
     */
    private void initFilters() {
        // A single PriceInputFilter replaces any filters the field had; since setText runs the
        // installed filters, keypad input passes through it too.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new PriceInputFilter();
        codePayEdtx.setFilters(filters);
        // The store lookup starts here, so it runs once per onCreate, after the fields are bound
        // and storeId is set.
        loadStoreDetails();
    }

    /**
     * 正式提交支付订单
     */
    private void submitPaymentOrder() {
        RequestParams params = new RequestParams();
        // The amount goes out as typed, with no number conversion; onClick only calls this when
        // the text is non-empty.
        params.addQueryStringParameter("sqOrderInfoData.payAmount",codePayEdtx.getText().toString());
        params.addQueryStringParameter("sqOrderInfoData.createSellerUserId",storeId);// 商家id
        // The tag string is what getIOAuthCallBack compares to route the reply; changing it here
        // means changing it there too.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/order/addPaymentOrder.htm", params, CodePayActivity.this, "URL_COMMUNITY_ADDPAYMENTORDER");
    }

    /**
     * 加载商铺详情
     */
    private void loadStoreDetails() {
        // Unlike the order request, the store id is sent in the request body.
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("storeId", storeId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.community-shop.example/tscommunity/nearby/queryStoreDetails.htm", requestParams, this, "URL_COMMUNITY_STORE_DETAILS");
    }

    /**
     * Both requests report here; name is the tag given to sendWithToken, and each tag is checked
     * by its own if, so at most one branch runs per call.
     */
    @Override
    public void getIOAuthCallBack(String result, String name) {
        if(name.equals("URL_COMMUNITY_ADDPAYMENTORDER")){
            System.out.println("code order : "+result);
            // An empty reply does nothing, so the screen stays as it was.
            if (!StringUtils.isEmpty(result)) {
                BaseEntity entity = new Gson().fromJson(result, new CodePayOrderType(this).getType());
                // The message is shown whatever the status, and navigation is only considered when
                // a message is present.
                if (entity.getMsg() != null) {
                    ToastUtils.show(mContext, entity.getMsg());
                    // Success needs both the OK status and a result object; the result is cast to
                    // Order to read the id and code passed on.
                    if (entity.getStatus().equals(AppConstants.STATUS_OK) && entity.getRst() != null) {
                        Intent intent = new Intent(mContext, ComPayWayActivity.class);
                        intent.putExtra("orderId",((Order)entity.getRst()).getOrderId());
                        intent.putExtra("orderCode",((Order)entity.getRst()).getOrderCode());
                        startActivity(intent);
                        // Finishing removes this keypad screen, so going back from
                        // ComPayWayActivity does not return here.
                        finish();
                    }
                }
            }
        }
        if (name.equals("URL_COMMUNITY_STORE_DETAILS")) {
            if (!TextUtils.isEmpty(result)) {
                BaseEntity entity = new Gson().fromJson(result, new CodePayStoreType(this).getType());
                // The label keeps its old text when the reply has no result object.
                if (entity != null && entity.getRst()!=null) {
                    // The result is cast to StoreDetails; concatenating with "" turns the title
                    // into a String for setText.
                    codePayShop.setText(""+((StoreDetails)entity.getRst()).getTitle());
                }
            }
        }
    }


    @OnClick({R.id.tv_titlebar_back_icon, R.id.code_pay_tx1, R.id.code_pay_tx2, R.id.code_pay_tx3, R.id.code_pay_tx4, R.id
            .code_pay_tx5, R.id.code_pay_tx6, R.id.code_pay_tx7, R.id.code_pay_tx8, R.id.code_pay_tx9, R.id.code_pay_tx0, R.id
            .code_pay_txdian, R.id.code_pay_tx_delet, R.id.code_pay_btn2, R.id.code_pay_btn})
    public void onClick(View view) {
        // The view id picks the action; the titlebar back icon just closes the screen.
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.code_pay_btn2:
                // Submitting needs some amount text; an empty field shows a toast and sends
                // nothing.
                if(!StringUtils.isEmpty(codePayEdtx.getText().toString())){
                    submitPaymentOrder();
                }else{
                    ToastUtils.show(mContext,"");
                }
                break;
            // Each digit key rewrites the whole text with its digit appended, e.g. "12" becomes
            // "123" after key 3, and setText passes the result through the price filter.
            case R.id.code_pay_tx1:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "1");
                break;
            case R.id.code_pay_tx2:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "2");
                break;
            case R.id.code_pay_tx3:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "3");
                break;
            case R.id.code_pay_tx4:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "4");
                break;
            case R.id.code_pay_tx5:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "5");
                break;
            case R.id.code_pay_tx6:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "6");
                break;
            case R.id.code_pay_tx7:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "7");
                break;
            case R.id.code_pay_tx8:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "8");
                break;
            case R.id.code_pay_tx9:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "9");
                break;
            case R.id.code_pay_tx0:
                codePayEdtx.setText(codePayEdtx.getText().toString() + "0");
                break;
            // The decimal point is appended the same way, e.g. "12" becomes "12."; whether a
            // second point is kept depends on the filter.
            case R.id.code_pay_txdian:
                codePayEdtx.setText(codePayEdtx.getText().toString() + ".");
                break;
            case R.id.code_pay_tx_delet:
                // Removes the last character, e.g. "12.5" becomes "12."; on an empty field the
                // length check keeps substring from being called with an end of -1.
                if (codePayEdtx.getText().toString().length() > 0) {
                    codePayEdtx.setText(codePayEdtx.getText().toString().substring(0, codePayEdtx.getText().toString().length() - 1));
                }

                break;
        }
    }
}

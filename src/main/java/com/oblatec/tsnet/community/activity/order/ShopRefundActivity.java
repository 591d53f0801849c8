/*
 * Shows one order item's negotiated refund request. readIntentData takes the order id, product id
 * and status from the launching intent, sets a refund-state label, and starts queryRefundOrders,
 * which posts both ids with a token while the status layout shows loading. The answer comes back
 * in getIOAuthCallBack, matched by ORDER_CHECK_TAG. A null result shows an error layout with a
 * retry listener. Otherwise the JSON is parsed into a BaseEntity holding RefundCheck records, and
 * showRefundCheck writes the first record into the bound views.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.RefundCheck;
import com.oblatec.tsnet.widget.ShowStatusLayout;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 协商退款：根据订单id和商品id查询并展示退款申请
 */
public class ShopRefundActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.textView11)
    TextView textView11;
    @Bind(R.id.textView12)
    TextView textView12;
    @Bind(R.id.textView13)
    TextView textView13;
    @Bind(R.id.shop_ref_price_tv)
    TextView shopRefPriceTv;
    @Bind(R.id.shop_rel_price_tv)
    TextView shopRelPriceTv;
    @Bind(R.id.shop_coupon_price_tv)
    TextView shopCouponPriceTv;
    @Bind(R.id.shop_ref_name_tv)
    TextView shopRefNameTv;
    @Bind(R.id.refund_check_sl)
    ShowStatusLayout refundCheckSl;
    @Bind(R.id.consult_ref_rl_05)
    RelativeLayout consultRefRl05;
    @Bind(R.id.consult_ref_rl_04)
    RelativeLayout consultRefRl04;
    //订单退款查询标签
    private static final String ORDER_CHECK_TAG = "shop_order_check";

    /**
     * Set only by readIntentData; the query runs only when both values are non-null.
     */
    String orderId, productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_shop_refund, null, false);
        setContentView(view);
        // Binding must come before readIntentData, because that method writes to textView13 and
        // the request touches refundCheckSl; unbound fields would still be null there.
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this, view, true, "协商仅退款", "", false, 0, null, this);
        readIntentData();
    }

    private void readIntentData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                orderId = bundle.getString("orderid");
                String status = bundle.getString("status");
                // A missing status leaves textView13 with its layout text. Any other non-null
                // value, such as "1003", shows 退款成功.
                if(status != null){
                    if("1002".equals(status)){
                        textView13.setText("退款中");
                    }else{
                        textView13.setText("退款成功");
                    }
                }
                productId = bundle.getString("productid");
                // If either id is absent, no request is sent and the status layout keeps its
                // initial state.
                if (orderId != null && productId != null) {
                    queryRefundOrders(orderId, productId);
                }
            }
        }
    }

    /**
     * 根据订单id和商品id查询退款申请
     */
    final void queryRefundOrders(String orderId, String productId) {
        // The loading state stays until getIOAuthCallBack switches the layout.
        refundCheckSl.setLoadLayout();
        RequestParams params = new RequestParams();
        params.addBodyParameter("vo.orderId", orderId);
        params.addBodyParameter("vo.productId", productId);
        LogUtils.log("退款参数", "-orderid-" + orderId);
        LogUtils.log("退款参数", "-productid-" + productId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community//aftersale/buyerQueryReturnOrders.htm",
                params, this, ORDER_CHECK_TAG);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The content layout is restored before the tag and result are checked, so loading is
        // cleared in every case; a null result then replaces it with the error layout.
        refundCheckSl.setContentLayout();
        if (ORDER_CHECK_TAG.equals(tag)) {
            if (result != null) {
                LogUtils.log("查看退款订单", "--" + result);
                Gson gson = new Gson();
                // Gson needs the full generic Type, supplied here by RefundCheckTypeToken, to
                // build the nested list of RefundCheck rather than untyped maps.
                BaseEntity<List<RefundCheck>> baseEntity = gson.fromJson(result, new RefundCheckTypeToken(this).getType());
                if (baseEntity != null) {
                    String status = baseEntity.getStatus();
                    List<RefundCheck> rst = baseEntity.getRst();
                    // Views are filled only when status is "1001" and rst is non-null; any other
                    // status leaves them unchanged and shows no message.
                    if(status != null && "1001".equals(status)){
                        if(rst != null){
                            showRefundCheck(rst);
                        }
                    }
                }
            } else {//网络错误，加载失败
                refundCheckSl.setErrorLayout(0, new ShopRefundRetryListener(this));
            }
        }
    }

    /**
     * 展示退款申请信息
     */
    private void showRefundCheck(List<RefundCheck> rst) {
        // Only the first record is shown; an empty list leaves every view untouched.
        RefundCheck refundCheck = rst.isEmpty() ? null : rst.get(0);
        if(refundCheck != null){
            List<RefundCheck.ReturnReasonsBean> returnReasons = refundCheck.getReturnReasons();
            StringBuilder stringBuilder = new StringBuilder();
            if(returnReasons != null){
                for(int i = 0; i < returnReasons.size(); i++){
                    // Each reason is followed by a full-width comma. For reasons A and B this
                    // builds "A，B，", and the next step trims it to "A，B". An empty reason list
                    // leaves only the label prefix.
                    stringBuilder.append(returnReasons.get(i).getReasonValue()).append("，");
                }
                String reasons = stringBuilder.toString();
                textView12.setText("申请退款原因：" + (reasons.length() > 0 ? reasons.substring(0, reasons.length() - 1) : reasons));
            }
            RefundCheck.OrderInfoBean orderInfo = refundCheck.getOrderInfo();
            if(orderInfo != null){
                String recrivedName = orderInfo.getRecrivedName();
                // A null or empty receiver name hides the whole receiver row instead of showing a
                // blank value.
                if(recrivedName == null || "".equals(recrivedName)){//无收货人时隐藏
                    consultRefRl05.setVisibility(View.GONE);
                }else{
                    consultRefRl05.setVisibility(View.VISIBLE);
                    shopRefNameTv.setText("" + recrivedName);
                }
                // Amounts are appended after ￥ without formatting, so the text is the string form
                // of whatever the getter returns.
                shopCouponPriceTv.setText("￥" + orderInfo.getConsumerCoupon());
            }
            textView11.setText("" + refundCheck.getCreateTime());
            shopRelPriceTv.setText("￥" + refundCheck.getReturnPayPrice());
            shopRefPriceTv.setText("￥" + refundCheck.getReturnPrice());
        }
    }
}

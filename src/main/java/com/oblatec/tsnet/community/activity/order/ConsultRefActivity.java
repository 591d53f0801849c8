/*
 * Queries the refund records for the order and product named in the extras. It then either fills
 * the shared refund layout from the first record or forwards to the application form. The query
 * and its answer are linked by ORDER_CHECK_TAG, and statusLayout switches from loading to error or
 * content as the answer arrives. rootView is kept as a field so that text() can write each field
 * into it.
 */
package com.oblatec.tsnet.community.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.RefundCheck;
import com.oblatec.tsnet.widget.ShowStatusLayout;

import java.util.List;

/**
 * 协商退款 of one product of a community order: shows the refund already asked for (reasons, amounts, time);
 * with none yet it opens the refund application (ComOrderRefundActivity) with the same extras. Uses the
 * layout of its twin ShopRefundActivity.
 */
public class ConsultRefActivity extends TSBaseActivity {
    static final String ORDER_CHECK_TAG = "consult_order_check";
    String orderId, productId;
    View rootView;
    ShowStatusLayout statusLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_shop_refund, null, false);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "协商退款", "", false, 0, null, this);
        statusLayout = (ShowStatusLayout) rootView.findViewById(R.id.refund_check_sl);
        Bundle bundle = getIntent().getExtras();
        // Missing extras give empty ids instead of an exception, and the query is still sent.
        orderId = bundle == null ? "" : bundle.getString("orderid", "");
        productId = bundle == null ? "" : bundle.getString("productid", "");
        requestRefundCheck(orderId, productId);
    }

    final void requestRefundCheck(String orderId, String productId) {
        // Shows the loading state before every query, so a repeated call returns to loading until
        // the next answer.
        statusLayout.setLoadLayout();
        RequestParams params = new RequestParams();
        params.addBodyParameter("vo.orderId", orderId);
        params.addBodyParameter("vo.productId", productId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/aftersale/buyerQueryReturnOrders.htm", params, this, ORDER_CHECK_TAG);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Answers under any other tag are ignored.
        if (!ORDER_CHECK_TAG.equals(tag)) {
            return;
        }
        if (result == null) {
            // A null result means the request failed; the error state gets a click handler built
            // on this activity.
            statusLayout.setErrorLayout(0, new ConsultRefClick(this));
            return;
        }
        statusLayout.setContentLayout();
        BaseEntity<List<RefundCheck>> entity = new Gson().fromJson(result, new ConsultRefundListType(this).getType());
        List<RefundCheck> list = entity == null ? null : entity.getRst();
        if (list == null || list.isEmpty()) {
            // no refund asked for yet: apply for one
            ActivityNavigator.startActivity(mContext, ComOrderRefundActivity.class, false, RunModel.X, getIntent().getExtras());
            finish();
            return;
        }
        // Only the first record is shown; any further records are not displayed.
        RefundCheck check = list.get(0);
        StringBuilder reasons = new StringBuilder();
        if (check.getReturnReasons() != null) {
            for (RefundCheck.ReturnReasonsBean reason : check.getReturnReasons()) {
                // Reason values are joined with a full-width comma, so two reasons A and B give
                // "A，B".
                reasons.append(reasons.length() == 0 ? "" : "，").append(reason.getReasonValue());
            }
        }
        text(R.id.textView12, "申请退款原因：" + reasons);
        text(R.id.textView11, "" + check.getCreateTime());
        // The state text is fixed and is not read from the record.
        text(R.id.textView13, "退款中");
        text(R.id.shop_ref_price_tv, "￥" + check.getReturnPrice());
        text(R.id.shop_rel_price_tv, "￥" + check.getReturnPayPrice());
        // The coupon and receiver fields are updated only when the record carries order info;
        // otherwise they keep the layout's own content.
        if (check.getOrderInfo() != null) {
            text(R.id.shop_coupon_price_tv, "￥" + check.getOrderInfo().getConsumerCoupon());
            String name = check.getOrderInfo().getRecrivedName();
            // The receiver row is hidden when the name is null or empty, and its text is blank for
            // null.
            rootView.findViewById(R.id.consult_ref_rl_05).setVisibility(name == null || name.length() == 0 ? View.GONE : View.VISIBLE);
            text(R.id.shop_ref_name_tv, name == null ? "" : name);
        }
    }

    /**
     * Expects id to name a TextView inside rootView.
     */
    void text(int id, String value) {
        ((TextView) rootView.findViewById(id)).setText(value);
    }
}

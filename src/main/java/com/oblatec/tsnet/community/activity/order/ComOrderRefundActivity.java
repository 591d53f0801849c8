/*
 * Works out the refund amount once in onCreate from the intent extras, loads the reasons to choose
 * from into refunds, and posts the application when the submit view is clicked. Both requests
 * answer through getIOAuthCallBack, and REASONS_TAG and APPLY_TAG tell them apart. The adapter
 * shows the same refunds list whose isSelected flags apply() later collects. Only a reply with
 * status AppConstants.STATUS_OK opens the success screen, and it also closes this one.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.OrderRefund;

import com.oblatec.tsnet.constants.AppConstants;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款/退货 for one product of a community order: the reasons to tick (OrderRefundAdapter), the amount
 * (price x count, plus the delivery fee when it is the order's only product) and a remark. Submitted, it shows
 * RefundSuccessActivity.
 */
public class ComOrderRefundActivity extends TSBaseActivity {
    static final String REASONS_TAG = "reasons";
    static final String APPLY_TAG = "apply";
    final List<OrderRefund> refunds = new ArrayList<>();
    OrderRefundAdapter adapter;
    String orderId, productId;
    double refundAmount;
    EditText remarkEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_com_order_refund, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "申请退款", "", false, 0, null, this);
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderid", "");
        productId = bundle.getString("productid", "");
        // Unit price times count. The count falls back to the "buynum" extra (default 1) and is
        // never below 1, and a missing or unparsable price counts as 0. For example, price "12.50"
        // with count 2 gives 25.0.
        refundAmount = number(bundle.getString("buyprice")) * Math.max(1, bundle.getInt("", bundle.getInt("buynum", 1)));
        // The delivery fee is added only when "size" is at most 1, which is also its default. With
        // transportPrice "5", the example above becomes 30.0; with size 2 it stays 25.0.
        if (bundle.getInt("size", 1) <= 1) {
            refundAmount += number(bundle.getString("transportPrice"));
        }
        ((TextView) rootView.findViewById(R.id.com_order_refund_price_tv)).setText("￥" + String.format("%.2f", refundAmount));
        remarkEt = (EditText) rootView.findViewById(R.id.com_order_refund_remark_et);
        adapter = new OrderRefundAdapter(this, mContext, refunds, R.layout.com_refund_order_item);
        ((ListView) rootView.findViewById(R.id.com_order_refund_lv)).setAdapter(adapter);
        rootView.findViewById(R.id.com_order_refund_submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        // The reasons come from the server, so until the answer arrives the list is empty and
        // apply() refuses to submit.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/aftersale/queryReturnReasons.htm", new RequestParams(), this, REASONS_TAG);
    }

    /**
     * Lenient parse: null, or text that is not a number, gives 0 instead of an exception.
     */
    static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void apply() {
        StringBuilder reasons = new StringBuilder();
        for (OrderRefund refund : refunds) {
            if (refund.isSelected()) {
                // The selected ctKeys are joined with commas and no leading comma, so ticking keys
                // 2 and 5 gives "2,5".
                reasons.append(reasons.length() == 0 ? "" : ",").append(refund.getCtKey());
            }
        }
        if (reasons.length() == 0) {
            ToastUtils.show(mContext, "请选择退款原因");
            return;
        }
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.orderId", orderId);
        params.addQueryStringParameter("vo.productId", productId);
        // Sends the same two-decimal amount that is shown on screen, without recomputing it.
        params.addQueryStringParameter("vo.returnPrice", String.format("%.2f", refundAmount));
        params.addQueryStringParameter("vo.returnReasons", reasons.toString());
        params.addQueryStringParameter("vo.remark", remarkEt.getText().toString().trim());
        mDialogFactory.showProgressDialog("退款申请提交中...", false);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/community/aftersale/buyerApplyReturn.htm", params, this, APPLY_TAG);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Runs first for either tag, so the dialog from apply() closes whether or not the answer
        // can be used.
        mDialogFactory.dissProgressDialog();
        if (result == null) {
            ToastUtils.show(mContext, "网络错误，请重试");
            return;
        }
        if (REASONS_TAG.equals(tag)) {
            BaseEntity<List<OrderRefund>> entity = new Gson().fromJson(result, new TypeToken<BaseEntity<List<OrderRefund>>>() {
            }.getType());
            if (entity != null && entity.getRst() != null) {
                // The list is replaced rather than appended to, and only when rst is present; a
                // reply without it keeps the current reasons.
                refunds.clear();
                refunds.addAll(entity.getRst());
                adapter.notifyDataSetChanged();
            }
        } else if (APPLY_TAG.equals(tag)) {
            BaseEntity<Object> entity = new Gson().fromJson(result, new TypeToken<BaseEntity<Object>>() {
            }.getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                // finish() removes this form from the back stack, so going back from the success
                // screen does not return to it.
                startActivity(new Intent(mContext, RefundSuccessActivity.class));
                finish();
            } else {
                // The server's message is preferred; "申请失败" appears only when there is no entity
                // or no message.
                ToastUtils.show(mContext, entity == null || entity.getMsg() == null ? "申请失败" : entity.getMsg());
            }
        }
    }
}

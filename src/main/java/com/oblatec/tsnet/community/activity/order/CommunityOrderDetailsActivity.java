/*
 * Shows one community order's details. onCreate inflates the layout, sets the title bar and binds
 * the list and action button, then reads the order from the launching Intent. One of two fill
 * methods builds three parts of the list: a header with status, number, times and shop; a footer
 * with item and price totals; and an adapter over the order's products. The action label picked
 * from the order status is kept in actionStatus, which onClick later reads to choose a toast.
 * onDestroy releases the bound views.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.adapter.community.ComOrderAdapter;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class CommunityOrderDetailsActivity extends TSBaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate and nulled again by unbind in onDestroy; holds the
     * header, product rows and totals footer.
     */
    @Bind(R.id.com_order_details_lv)
    ListView comOrderDetailsLv;
    /**
     * Action button whose text is the label chosen from the order status; its clicks reach onClick
     * through the binder.
     */
    @Bind(R.id.com_order_details_tv)
    TextView comOrderDetailsTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and set as the content view; the same root view is handed to
        // the title-bar helper.
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.activity_community_order_details, null,
                false);
        setContentView(layoutView);
        SetTitlebar.updateTitlebar(this, layoutView, true, "订单详情", "", true, 0, null, this);
        // Must run after setContentView so the bound ids can be found, and before
        // loadOrderFromIntent, which uses comOrderDetailsLv.
        ButterKnife.bind(this);
        loadOrderFromIntent();

        initViews();
        initListeners();
    }

    @Override
    public void rightEvent() {
        // Title-bar right action: opens the notification message screen.
        startActivity(new Intent(this, NotificationMessageActivity.class));
    }

    /**
     * 从Intent中加载参数
     */
    private void loadOrderFromIntent() {
        // Starts empty; the fill method appends the order's products to it only after the adapter
        // has been created with it.
        List<ComOrderList.OrderListBean.ProductListBean> data = new ArrayList<>();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        String statusFlag = intent.getStringExtra("statusFlag");
        // With a flag, only "1" fills the screen; any other value leaves the list without an
        // adapter and actionStatus null, so the action button does nothing. With no flag the
        // variant that prefixes the status text is used.
        if (statusFlag != null) {
            switch (statusFlag) {
                case "1":
                    fillOrderDetails(0, data, bundle);
                    break;
            }
        } else {
            fillOrderDetailsWithStatusLabel(0, data, bundle);
        }
    }


    /**
     * 填充订单详情
     */
    private void fillOrderDetails(int paystyle, List<ComOrderList.OrderListBean.ProductListBean> data,
                                  Bundle bundle) {
        // The incoming paystyle is replaced by 1 when the order's pay type is "1002", else 0; with
        // no bundle or no order it keeps the caller's value, which is 0 here.
        if (bundle != null) {
            ComOrderList.OrderListBean bean = (ComOrderList.OrderListBean) bundle.getSerializable("order");
            if (bean != null) {
                paystyle = "1002".equals(bean.getPayType()) ? 1 : 0;
            }
        }
        // The adapter receives the product list while it is still empty.
        ComOrderAdapter adapter = new ComOrderAdapter(this, R.layout.item_order_lv_content, data, paystyle);
        View header = LayoutInflater.from(this).inflate(R.layout.com_order_details_header, null, false);
        // Header and footer are added before setAdapter, which older ListView versions require.
        comOrderDetailsLv.addHeaderView(header);
        // Plain right-aligned footer TextView that later shows the totals line.
        TextView footView = new TextView(mContext);
        footView.setPadding(20, 20, 20, 20);
        footView.setGravity(Gravity.RIGHT);
        comOrderDetailsLv.addFooterView(footView);
        comOrderDetailsLv.setAdapter(adapter);
        TextView sSet = (TextView) header.findViewById(R.id.com_order_details_status_tv);
        TextView numTV = (TextView) header.findViewById(R.id.com_order_details_number_tv);
        TextView createTimeTV = (TextView) header.findViewById(R.id.com_order_details_create_time_tv);
        TextView payTimeTV = (TextView) header.findViewById(R.id.com_order_details_pay_time_tv);
        TextView refundTimeTV = (TextView) header.findViewById(R.id.com_order_details_refund_time_tv);
        TextView shopsTV = (TextView) header.findViewById(R.id.com_order_details_shops_tv);
        // The order is read from the bundle again. A null bundle, a null order or an empty status
        // leaves header and footer text unset and the list empty.
        if (bundle != null) {
            ComOrderList.OrderListBean orderListBean = (ComOrderList.OrderListBean) bundle.getSerializable
                    ("order");
            if (orderListBean != null) {
                orderListBean.getPayType();

                String orderStatus = orderListBean.getOrderStatus();
                if (!TextUtils.isEmpty(orderStatus)) {
                    String str = "";
                    // Each status code sets three things: the header status text (str), which rows
                    // are hidden, and the action label that replaces orderStatus. For example,
                    // "1001" hides both the pay-time and refund-time rows. An unlisted code leaves
                    // str empty and keeps the raw code as the button text, which matches no case
                    // in onClick.
                    switch (orderStatus) {
                        case "1000":
                            payTimeTV.setVisibility(View.GONE);
                            str = "已消费";
                            orderStatus = "立即评价";
                            break;
                        case "1005":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "待评价";
                            orderStatus = "立即评价";
                            break;
                        case "1008":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "交易完成";
                            orderStatus = "删除订单";
                            break;
                        case "1010":
                            refundTimeTV.setVisibility(View.GONE);
                            numTV.setVisibility(View.GONE);
                            str = "退款";
                            orderStatus = "删除订单";
                            break;
                        case "1001":
                            payTimeTV.setVisibility(View.GONE);
                            refundTimeTV.setVisibility(View.GONE);
                            str = "待付款";
                            orderStatus = "立即付款";
                            break;
                        case "1006":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "待消费";
                            orderStatus = "申请退款";
                            break;
                        case "1009":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "未消费";
                            orderStatus = "申请退款";
                            break;
                        case "1002":
                            payTimeTV.setVisibility(View.GONE);
                            str = "已取消";
                            orderStatus = "申请退款";
                            break;
                    }
                    // actionStatus keeps the same label so onClick can branch on it later.
                    comOrderDetailsTv.setText(orderStatus);
                    actionStatus = orderStatus;
                    String orderStatusFormat = "" + str;
                    SpannableStringBuilder builder = new SpannableStringBuilder(orderStatusFormat);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                    // Math.min caps the span start at the text length, so a start past the end is
                    // never passed; for a three-character status the span runs from 3 to 3 and is
                    // empty.
                    builder.setSpan(colorSpan, Math.min(5, orderStatusFormat.length()), orderStatusFormat.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sSet.setMovementMethod(LinkMovementMethod.getInstance());
                    sSet.setText(builder);
                    numTV.setText(getResources().getString(R.string.com_order_details_number) + orderListBean
                            .getOID());
                    createTimeTV.setText("创建时间：" + orderListBean.getAcountTime());
                    refundTimeTV.setText("退款时间：" + orderListBean.getAffirmTime());
                    payTimeTV.setText("支付时间：" + orderListBean.getPayTime());
                    shopsTV.setText(getResources().getString(R.string.com_order_details_shops) + orderListBean
                            .getRecrivedName());
                    String format = mContext.getResources().getString(R.string.item_total_result);
                    // Totals are int sums over all products: num adds buynum, price adds buyprice
                    // times buynum, and transPrice adds the parsed transportprice, with empty text
                    // counting as 0. Two products (buynum 2 at 10, transport "3"; buynum 1 at 5,
                    // transport "") give num 3, price 25, transPrice 3. A non-numeric transport
                    // price throws NumberFormatException.
                    int num = 0;
                    int price = 0;
                    int transPrice = 0;
                    List<ComOrderList.OrderListBean.ProductListBean> productList = orderListBean
                            .getProductList();
                    if (productList != null) {
                        for (int i = 0; i < productList.size(); i++) {
                            num += productList.get(i).getBuynum();
                            transPrice += TextUtils.isEmpty(productList.get(i).getTransportprice()) ? 0 :
                                    Integer.parseInt(productList.get(i)
                                            .getTransportprice());
                            price += productList.get(i).getBuyprice() * productList.get(i)
                                    .getBuynum();
                        }
                    }
                    // The three totals are inserted as strings into the item_total_result format
                    // resource.
                    String s = String.format(format, String.valueOf(num), String.valueOf(price),
                            String.valueOf(transPrice));
                    // The red range runs from the first ￥ to the first "("; a missing mark leaves
                    // its bound at 0, so with neither present the span is empty.
                    int start = 0;
                    int end = 0;
                    if (s.contains("￥")) {
                        start = s.indexOf("￥");
                    }
                    if (s.contains("(")) {
                        end = s.indexOf("(");
                    }
                    SpannableStringBuilder statusStr = new SpannableStringBuilder(s);
                    ForegroundColorSpan spans = new ForegroundColorSpan(Color.RED);
                    statusStr.setSpan(spans, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    footView.setMovementMethod(LinkMovementMethod.getInstance());
                    footView.setText(statusStr);
                    // Products are appended only at this point, and notifyDataSetChanged makes the
                    // adapter redraw its rows.
                    if (productList != null) {
                        data.addAll(productList);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }


    }


    /**
     * 填充订单详情（带状态标签）
     */
    private void fillOrderDetailsWithStatusLabel(int paystyle, List<ComOrderList.OrderListBean.ProductListBean> data,
                                                 Bundle bundle) {
        // Same steps as fillOrderDetails, including the pay-type rule for paystyle; only the
        // status line is built differently.
        if (bundle != null) {
            ComOrderList.OrderListBean bean = (ComOrderList.OrderListBean) bundle.getSerializable("order");
            if (bean != null) {
                paystyle = "1002".equals(bean.getPayType()) ? 1 : 0;
            }
        }
        ComOrderAdapter adapter = new ComOrderAdapter(this, R.layout.item_order_lv_content, data, paystyle);
        View header = LayoutInflater.from(this).inflate(R.layout.com_order_details_header, null, false);
        comOrderDetailsLv.addHeaderView(header);
        TextView footView = new TextView(mContext);
        footView.setPadding(20, 20, 20, 20);
        footView.setGravity(Gravity.RIGHT);
        comOrderDetailsLv.addFooterView(footView);
        comOrderDetailsLv.setAdapter(adapter);
        TextView sSet = (TextView) header.findViewById(R.id.com_order_details_status_tv);
        TextView numTV = (TextView) header.findViewById(R.id.com_order_details_number_tv);
        TextView createTimeTV = (TextView) header.findViewById(R.id.com_order_details_create_time_tv);
        TextView payTimeTV = (TextView) header.findViewById(R.id.com_order_details_pay_time_tv);
        TextView refundTimeTV = (TextView) header.findViewById(R.id.com_order_details_refund_time_tv);
        TextView shopsTV = (TextView) header.findViewById(R.id.com_order_details_shops_tv);

        // Prefix from com_order_details_status; the header status line is this prefix followed by
        // the status text.
        String status = getResources().getString(R.string.com_order_details_status);
        if (bundle != null) {
            ComOrderList.OrderListBean orderListBean = (ComOrderList.OrderListBean) bundle.getSerializable
                    ("order");
            if (orderListBean != null) {
                orderListBean.getPayType();


                String orderStatus = orderListBean.getOrderStatus();
                if (!TextUtils.isEmpty(orderStatus)) {
                    String str = "";
                    // Same code-to-label mapping as fillOrderDetails: each code sets the header
                    // text, hides rows and picks the button label.
                    switch (orderStatus) {
                        case "1000":
                            payTimeTV.setVisibility(View.GONE);
                            str = "已消费";
                            orderStatus = "立即评价";
                            break;
                        case "1005":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "待评价";
                            orderStatus = "立即评价";
                            break;
                        case "1008":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "交易完成";
                            orderStatus = "删除订单";
                            break;
                        case "1010":
                            refundTimeTV.setVisibility(View.GONE);
                            numTV.setVisibility(View.GONE);
                            str = "退款";
                            orderStatus = "删除订单";
                            break;
                        case "1001":
                            payTimeTV.setVisibility(View.GONE);
                            refundTimeTV.setVisibility(View.GONE);
                            str = "待付款";
                            orderStatus = "立即付款";
                            break;
                        case "1006":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "待消费";
                            orderStatus = "申请退款";
                            break;
                        case "1009":
                            refundTimeTV.setVisibility(View.GONE);
                            str = "未消费";
                            orderStatus = "申请退款";
                            break;
                        case "1002":
                            payTimeTV.setVisibility(View.GONE);
                            str = "已取消";
                            orderStatus = "申请退款";
                            break;
                    }
                    comOrderDetailsTv.setText(orderStatus);
                    actionStatus = orderStatus;
                    String orderStatusFormat = status + str;
                    SpannableStringBuilder builder = new SpannableStringBuilder(orderStatusFormat);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                    // The red span starts at fixed index 5 and runs to the end of prefix plus
                    // status text.
                    builder.setSpan(colorSpan, 5, orderStatusFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sSet.setMovementMethod(LinkMovementMethod.getInstance());
                    sSet.setText(builder);
                    numTV.setText(getResources().getString(R.string.com_order_details_number) + orderListBean
                            .getOID());
                    createTimeTV.setText("创建时间：" + orderListBean.getAcountTime());
                    refundTimeTV.setText("退款时间：" + orderListBean.getAffirmTime());
                    payTimeTV.setText("支付时间：" + orderListBean.getPayTime());
                    shopsTV.setText(getResources().getString(R.string.com_order_details_shops) + orderListBean
                            .getRecrivedName());
                    String format = mContext.getResources().getString(R.string.item_total_result);
                    int num = 0;
                    int price = 0;
                    int transPrice = 0;
                    List<ComOrderList.OrderListBean.ProductListBean> productList = orderListBean
                            .getProductList();
                    if (productList != null) {
                        // Same int totals as in fillOrderDetails; an empty transport price adds 0.
                        for (int i = 0; i < productList.size(); i++) {
                            num += productList.get(i).getBuynum();
                            transPrice += TextUtils.isEmpty(productList.get(i).getTransportprice()) ? 0 :
                                    Integer.parseInt(productList.get(i)
                                            .getTransportprice());
                            price += productList.get(i).getBuyprice() * productList.get(i)
                                    .getBuynum();
                        }
                    }
                    String s = String.format(format, String.valueOf(num), String.valueOf(price),
                            String.valueOf(transPrice));
                    int start = 0;
                    int end = 0;
                    // Red range from the first ￥ up to the first "(", with 0 for a missing mark,
                    // as in fillOrderDetails.
                    if (s.contains("￥")) {
                        start = s.indexOf("￥");
                    }
                    if (s.contains("(")) {
                        end = s.indexOf("(");
                    }
                    SpannableStringBuilder statusStr = new SpannableStringBuilder(s);
                    ForegroundColorSpan spans = new ForegroundColorSpan(Color.RED);
                    statusStr.setSpan(spans, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    footView.setMovementMethod(LinkMovementMethod.getInstance());
                    footView.setText(statusStr);
                    // Rows appear only after this append and the following notifyDataSetChanged.
                    if (productList != null) {
                        data.addAll(productList);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }


    }


    private void initListeners() {
    }

    private void initViews() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the binder's unbind, after the base class has run
        // its own cleanup.
        ButterKnife.unbind(this);
    }

    /**
     * Button label set by a fill method; it stays null until one runs and finds an order with a
     * non-empty status.
     */
    private String actionStatus;


    /**
     * The binder wires this to com_order_details_tv with debounced clicks. Each of the four known
     * labels shows its own toast; any other label does nothing.
     */
    @OnClick(R.id.com_order_details_tv)
    public void onClick() {
        // no action label was set for this order
        if (actionStatus == null) {
            return;
        }
        switch (actionStatus) {
            case "立即评价":
                ToastUtils.show(mContext, "点击了立即评价");
                break;
            case "立即付款":
                ToastUtils.show(mContext, "点击了立即付款");
                break;
            case "申请退款":
                ToastUtils.show(mContext, "点击了申请退款");
                break;
            case "删除订单":
                ToastUtils.show(mContext, "点击了删除订单");
                break;
        }
    }
}

/*
 * Shows the detail of one supplier order. `onCreate` reads `orderId` and `orderCode` from the
 * intent extras and posts them with a token. The reply arrives in `getIOAuthCallBack`, which
 * parses the JSON into a `SupplierOrderDetail` and fills the bound views. The order status code
 * chooses the status text and the label or visibility of the action button. `orderDetail` stays
 * null until a successful reply, and the contact click handler reads it to dial the receiver's
 * phone.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.order2.ProductDetailAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrderDetail;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * @描述：供应商订单确认订单界面
 */
public class SupplierConfirmOrderActivity extends TSBaseActivity implements HttpCallback {

    /**
     * These views are assigned by the view binder. They are null before `ButterKnife.bind` runs
     * and after unbind.
     */
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @Bind(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_order_crate_time)
    TextView tvOrderCrateTime;
    @Bind(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @Bind(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @Bind(R.id.tv_buyer_remark)
    TextView tvBuyerRemark;
    @Bind(R.id.sdv_contact_buyer_img)
    ImageView sdvContactBuyerImg;
    @Bind(R.id.tv_contact_buyer_name)
    TextView tvContactBuyerName;
    @Bind(R.id.tv_order_confirm_name)
    TextView tvOrderConfirmName;
    @Bind(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @Bind(R.id.tv_order_confirm_close)
    TextView tvOrderConfirmClose;
    @Bind(R.id.tv_order_confirm_phone)
    TextView tvOrderConfirmPhone;
    @Bind(R.id.nslv_confirm_order)
    NoScrollListview nslvConfirmOrder;
    /**
     * Inflated once and passed to both `setContentView` and the title bar helper, so both work on
     * the same view tree.
     */
    private View rootView;
    private ProductDetailAdapter adapter;
    /**
     * Sent as a request body parameter; read from the intent extras in `onCreate`.
     */
    private String orderId;
    private String orderCode;
    /**
     * Action button label for paid orders (status 1002). The second label is used for statuses
     * 1003 and 1005.
     */
    private final String buttonLabelFirst = "手动发货";
    private final String buttonLabelSecond = "查看物流";
    /**
     * Null until a non-empty reply with OK status has been parsed; `onClick` checks it before
     * dialing.
     */
    SupplierOrderDetail orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_confirm_order,null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "订单详情", "", false, 0, null, this);
        // Must run before `bindListeners`, which uses `tvOrderConfirmClose`, and before any reply
        // reaches the callback, which writes to the bound views.
        ButterKnife.bind(this);
        // The intent must carry extras. If it has none, `getExtras` returns null and the next line
        // throws.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderId");
        orderCode = bundle.getString("orderCode");
        Log.i("Tag", "orderId =" + orderId);
        Log.i("Tag","orderCode="+orderCode);
        // The request runs asynchronously, so the views are filled later in `getIOAuthCallBack`,
        // not by the time `onCreate` returns.
        requestOrderDetail();
        bindListeners();
        ActivityUtils.addActivity(this);

    }

    /**
     * 给按钮设置监听器
     */
    private void bindListeners() {

        // One listener serves the button whatever its current label. The label is only set later,
        // in `showOrderDetail`.
        tvOrderConfirmClose.setOnClickListener(new ConfirmOrderButtonListener(this));

    }
    /**
     * 请求订单详情
     */
    private void requestOrderDetail() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderAdmin.OID", orderId);
        params.addBodyParameter("orderAdmin.orderCode", orderCode);
        // The progress dialog is dismissed as the first step of the callback, whatever the result.
        mDialogFactory.showProgressDialog("加载数据...", true);
        // This activity is its own callback; the empty method tag means the callback does not need
        // to tell requests apart.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.store.example/company/queryOrderDetail.htm", params, this, "");
    }

    @Override
    public void getIOAuthCallBack(String result, String method) {
        Log.i("Tag","订单详情result="+result);
        mDialogFactory.dissProgressDialog();
        // Only a reply accepted by `ResponseChecker` is parsed; otherwise the callback ends once
        // the dialog is closed.
        if (ResponseChecker.isValid(mContext, result)) {
            // The type token gives Gson the full generic type, so `rst` is built as a
            // `SupplierOrderDetail`.
            BaseEntity<SupplierOrderDetail> entity = new Gson().fromJson(result, new OrderDetailTypeToken(this).getType());
            // A reply whose status is not `STATUS_OK` leaves the screen unchanged and sets no
            // `orderDetail`.
            if (entity != null && entity.getStatus().equals(AppConstants.STATUS_OK)) {
                if (ObjectUtils.isEmpty(entity.getRst())) {
                    ToastUtils.show(mContext, "没有订单数据");
                } else {
                    showOrderDetail(entity.getRst());
                }
            }
        }
    }

    /**
     * 显示订单数据
     *
     * @param rst
     */
    private void showOrderDetail(SupplierOrderDetail rst) {
        orderDetail = new SupplierOrderDetail();
        // `orderDetail` ends up referring to `rst`, which `onClick` reads later.
        orderDetail = rst;
        tvOrderCode.setText("订单号：" + rst.getOrderInfo().getOrderCode());
        tvOrderCrateTime.setText("创建时间：" + rst.getOrderInfo().getCreationTime());
        // Example: status "1002" shows the paid text and labels the button with manual shipping. A
        // code not listed, such as "1004", leaves both the status text and the button as they are.
        switch (rst.getOrderInfo().getOrderStatus()) {
            case "1001":
                tvOrderPayTime.setVisibility(View.GONE);
                tvOrderStatus.setText("未付款");
                tvOrderConfirmClose.setVisibility(View.GONE);
                break;
            case "1002":
                tvOrderStatus.setText("已付款");
                tvOrderConfirmClose.setText(buttonLabelFirst);
                break;
            case "1003":
                tvOrderStatus.setText("已发货");
                tvOrderConfirmClose.setText(buttonLabelSecond);
                break;
            case "1005":
                tvOrderStatus.setText("已确认");
                tvOrderConfirmClose.setText(buttonLabelSecond);
                break;
            case "1008":
                tvOrderStatus.setText("已关闭");
                tvOrderConfirmClose.setVisibility(View.GONE);
                break;
            case "1009":
                tvOrderStatus.setText("已取消");
                tvOrderConfirmClose.setVisibility(View.GONE);
                break;
            case "1010":
                tvOrderStatus.setText("已退款");
                tvOrderConfirmClose.setVisibility(View.GONE);
                break;
        }
        tvBuyerName.setText("买家：" + rst.getOrderInfo().getCreaterID() );
        // Each pass overwrites the remark, so the last product decides it. With messages "a" then
        // null the result is "备注：". An empty list leaves the remark unchanged.
        for (int i = 0; i < rst.getProList().size(); i++) {
            if (rst.getProList().get(i).getPayMessage() == null) {
                tvBuyerRemark.setText("备注：");
            } else {
                tvBuyerRemark.setText("备注：" + rst.getProList().get(i).getPayMessage());
            }
        }
        adapter = new ProductDetailAdapter(mContext,R.layout.item_supplier_order_middle,rst.getProList());
        nslvConfirmOrder.setAdapter(adapter);
        tvShippingAddress.setText("收货地址：" + rst.getOrderInfo().getRecrivedAD());
        tvOrderConfirmName.setText("收货人：" + rst.getOrderInfo().getRecrivedName());
        tvOrderPayTime.setText("支付时间：" + rst.getOrderInfo().getPaymentTime());
        // The phone number is shown without a prefix and is the same value that `onClick` dials.
        tvOrderConfirmPhone.setText(rst.getOrderInfo().getRecrivedPhone());
    }

    /**
     * `ACTION_DIAL` opens the dialer with the number filled in rather than placing the call. The
     * null check covers a tap before the reply has arrived.
     */
    @OnClick(R.id.tv_contact_buyer_name)
    public void onClick() {
        // order details not loaded yet
        if (orderDetail == null) {
            return;
        }
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getOrderInfo().getRecrivedPhone()));
            startActivity(intent);

    }
}

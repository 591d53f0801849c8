/*
 * Shows the details of one order. onCreate takes an Order from the "orderDetails" intent extra,
 * puts it in a one-element list and requests its detail info with an authenticated GET. The reply
 * reaches getIOAuthCallBack, which closes the progress dialog, fills the receiver and payment
 * footer, attaches the footer to the list and sets the adapter over that single order. Tapping the
 * pay button in the item opens PayWayActivity with IDs from the fetched detail info. Changing the
 * product index opens the product's web page.
 */
package com.oblatec.tsnet.activity.order;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.order.OrderAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.IndexChangeListener;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Order;
import com.oblatec.tsnet.entity.order.OrderDetailInfo;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 订单详情
 */
public class OrderDedailsActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback,
        HttpCallback,IndexChangeListener,ItemChildClickListener {
    /**
     * Sent with the request and handed back as the second callback argument; the callback here
     * does not check it.
     */
    private static final String httpTag = "get";
    View contentView = null;
    @Bind(R.id.sbtn_order_detail_connacty)
    ICQStatedButton sbtnOrderDetailConnacty;
    @Bind(R.id.sbtn_order_detail_connactr)
    ICQStatedButton sbtnOrderDetailConnactr;
    private View footerView;
    TextView nameText;
    TextView phoneText;
    TextView addressText;
    TextView payTypeText;
    TextView orderCodeText;
    @Bind(R.id.lv_data)
    ListView mListView = null;
    OrderAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * Only onCreate adds to this list, so it holds just the intent's order; the adapter and
     * onIndexChanged both index into it.
     */
    private List<Order> orders = new ArrayList<>();
    private Bundle bundle = null;
    private Order order = null;
    /**
     * Stays null until a reply parses with a non-null rst; the pay click reads its ID and code.
     */
    OrderDetailInfo detailInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_order_details, null);
        setContentView(contentView);
        // The footer is inflated by hand, and its TextViews are looked up on it, because it is not
        // part of the content view that ButterKnife binds.
        footerView = inflateFooter(R.layout.activity_order_detail_footer);
        bundle = getIntent().getExtras();
        // If the extras lack "orderDetails", order is null and the getOId call below throws.
        order = (Order) bundle.getSerializable("orderDetails");
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this, contentView, true, "订单详情", mRightTxt, false, 0, null, this);

        orders.add(order);
        loadOrderDetail(order.getOId());
    }

    /**
     * 创建收货信息底部视图
     */
    private View inflateFooter(int l) {
        View view = LayoutInflater.from(this).inflate(l, null);
        nameText = getView(view, R.id.tv_order_detail_name);
        phoneText = getView(view, R.id.tv_order_detail_phone);
        addressText = getView(view, R.id.tv_order_detail_address);
        payTypeText = getView(view, R.id.tv_order_detail_paytype);
        orderCodeText = getView(view, R.id.tv_order_detail_id);
        return view;
    }

    /**
     * A null pay type shows as empty text; otherwise "支付" is appended, so pay type "X" shows as
     * "X支付".
     */
    private void showDetail(OrderDetailInfo detailInfo) {
        nameText.setText(detailInfo.getRecrivedName());
        phoneText.setText(detailInfo.getRecrivedPhone());
        addressText.setText(detailInfo.getRecrivedAD());
        if(detailInfo.getPayType() == null){
            payTypeText.setText("");
        }else {
            payTypeText.setText(detailInfo.getPayType()+"支付");
        }

        orderCodeText.setText(detailInfo.getOrderCode());

    }

    /**
     * 请求网络
     */
    private void loadOrderDetail(String orderId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("oId", orderId);
        // Kept in a field so that getIOAuthCallBack can dismiss it when the reply arrives.
        progressDialog = ProgressDialog.show(this, "", "加载中····");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.GET, "https://m.shop.example/order/queryOrderInfo.htm", params, this, httpTag);
    }

    @Override
    public void getIOAuthCallBack(String s, String s2) {
        // Dismissed before the success check, so the dialog also closes when the reply is
        // rejected.
        progressDialog.dismiss();
        if (ResponseChecker.isSuccess(mContext, s)) {
            Gson gson = new Gson();
            // The type token supplies the generic type BaseEntity<OrderDetailInfo> that Gson
            // cannot infer from a class literal.
            BaseEntity<OrderDetailInfo> baseEntity = gson.fromJson(s, new OrderDetailsTypeToken(this).getType());
            detailInfo = baseEntity.getRst();
            if (detailInfo != null) {
                showDetail(detailInfo);
                // The adapter is created on the first successful reply; any later reply only
                // notifies it of changes.
                mListView.addFooterView(footerView);
                if (adapter == null) {
                    adapter = new OrderAdapter(mContext, R.layout.item_order_all_content, orders, this,null);
                    mListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @OnClick({R.id.sbtn_order_detail_connacty, R.id.sbtn_order_detail_connactr})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void back(View v) {
        ActivityNavigator.goBack(mContext);
    }

    @Override
    public void onItemChildClick(View parentView, int groupPosition, int id) {
        switch (id){
            case R.id.sbtn_pay:
                Intent intent = new Intent(this, PayWayActivity.class);
                // The ID and code come from the fetched detailInfo, not from the intent's order,
                // so this path depends on a reply having arrived.
                intent.putExtra("orderId",detailInfo.getOID());
                intent.putExtra("orderCode",detailInfo.getOrderCode());
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onIndexChanged(int w, int i, int t) {
        Bundle bundle = new Bundle();
        // w selects the order in orders and i the product within it; string concatenation turns
        // the pid into the String the bundle needs.
        bundle.putString("pid", "" + orders.get(w).getProducts().get(i).getPid());
        ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
    }
}

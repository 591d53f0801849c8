/*
 * Lists the user's refund and after-sale orders, with pull-to-refresh. loadRefundOrders posts a
 * token-authenticated query with no parameters. The callback accepts only a bare JSON array of
 * Order objects, replaces the shared list with it and toggles the empty text. Item clicks and
 * refresh events go to listener objects that hold this activity.
 */
package com.oblatec.tsnet.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.order.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款/售后：列出我的售后订单，下拉刷新
 */
public class RefundServiceActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    MaterialRefreshLayout mrlOrderrefundRefresh;
    ListView refundList;
    TextView emptyText;
    final List<Order> orders = new ArrayList<>();
    ArrayAdapter<Order> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_refund_service, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "退款/售后", "", false, 0, null, this);
        mrlOrderrefundRefresh = (MaterialRefreshLayout) findViewById(R.id.mrl_orderrefund_refresh);
        refundList = (ListView) findViewById(R.id.lv_orderrefund_list);
        emptyText = (TextView) findViewById(R.id.tv_orderrefund_empty);
        // Row layout: the first line shows the shop name and order number; the second shows the
        // price after a currency sign and then the order description. Null text fields become
        // empty, and a null price shows 0.
        adapter = new ArrayAdapter<Order>(this, android.R.layout.simple_list_item_2, android.R.id.text1, orders) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Order order = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText((order.getShopName() == null ? "" : order.getShopName())
                        + "  订单号：" + (order.getOrderNum() == null ? "" : order.getOrderNum()));
                ((TextView) view.findViewById(android.R.id.text2)).setText("￥" + (order.getTotalPrice() == null ? "0" : order.getTotalPrice())
                        + "  " + (order.getOrderDes() == null ? "" : order.getOrderDes()));
                return view;
            }
        };
        refundList.setAdapter(adapter);
        refundList.setOnItemClickListener(new RefundServiceItemClickListener(this));
        mrlOrderrefundRefresh.setMaterialRefreshListener(new RefundServiceRefreshListener(this));
        loadRefundOrders();
    }

    /**
     * This is package-private, so other classes in this package can trigger a reload.
     */
    void loadRefundOrders() {
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//order/queryRefundOrderList.htm", new RequestParams(), this, "refund");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        orders.clear();
        // There is no ResponseChecker or wrapper entity here. The body is parsed only when, after
        // trimming, it starts with "[", so a null body or a JSON object leaves the list empty.
        if (result != null && result.trim().startsWith("[")) {
            List<Order> list = new Gson().fromJson(result, new RefundServiceOrderListTypeToken(this).getType());
            if (list != null) {
                orders.addAll(list);
            }
        }
        // Runs for every reply, so the empty text reflects whichever load finished last.
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }
}

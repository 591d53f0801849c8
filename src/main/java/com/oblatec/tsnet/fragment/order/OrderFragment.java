/*
 * Shows the orders of one status and runs the actions a user can take on each. newInstance puts
 * the status in the arguments, and onCreateView reads it, binds the shared orders list to one
 * OrderAdapter and sends the "list" request. A row tap either opens a confirm dialog or the detail
 * screen. The dialog's choice is kept in pendingAction and carried out by confirmAction, which
 * opens the payment screen or sends an "action" request. getIOAuthCallBack refills the list for
 * "list"; after a successful action it reloads the list and asks the host to refresh.
 */
package com.oblatec.tsnet.fragment.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.OrderDedailsActivity;
import com.oblatec.tsnet.activity.order.PayWayActivity;
import com.oblatec.tsnet.adapter.order.OrderAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Order;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 某一状态的订单列表(status: "" 全部, 1001 待付款, 1003 待收货, 1005 待评价, 1010 已退款)。
 * 待付款的订单可去支付或取消，待收货的可确认收货，其他打开订单详情。
 */
public class OrderFragment extends Fragment implements HttpCallback, ItemChildClickListener {

    /** 宿主：订单状态变化后要求回到前台时刷新 */
    public interface OrderFragmentListener {
        /**
         * Called with true after an order's state may have changed, so the host can refresh when
         * it returns to the foreground.
         */
        void setNeedRefresh(boolean must);
    }

    String status;
    ListView orderList;
    TextView emptyText;
    /**
     * Final and shared with the adapter: refills change it in place and then call
     * notifyDataSetChanged.
     */
    final List<Order> orders = new ArrayList<>();
    OrderAdapter adapter;
    AlertDialog actionDialog;
    /**
     * Holds "pay", "receive" or "cancel". It is set when a dialog opens, overwritten by the cancel
     * button, and read by confirmAction.
     */
    String pendingAction;
    /**
     * Null when the activity does not implement OrderFragmentListener; every refresh request then
     * checks for null and is skipped.
     */
    OrderFragmentListener host;

    /**
     * The status goes into the arguments, which survive the fragment's recreation, unlike a plain
     * field.
     */
    public static OrderFragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OrderFragmentListener) {
            host = (OrderFragmentListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order, container, false);
        // Missing arguments or a missing key give "", which lists every status.
        status = getArguments() == null ? "" : getArguments().getString("status", "");
        orderList = (ListView) rootView.findViewById(R.id.order_list);
        emptyText = (TextView) rootView.findViewById(R.id.order_empty);
        adapter = new OrderAdapter(getActivity(), R.layout.item_order_all_content, orders, this, null);
        orderList.setAdapter(adapter);
        loadOrders();
        return rootView;
    }

    void loadOrders() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("status", status);
        // Only page 1 with 50 rows is ever requested, so orders past the first 50 of a status are
        // not listed.
        params.addQueryStringParameter("pageNumber", "1");
        params.addQueryStringParameter("pageColumn", "50");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/order/queryOrderList.htm", params, this, "list");
    }

    @Override
    public void onItemChildClick(View item, int position, int viewId) {
        // Only the position is used; viewId is ignored, so any child of a row acts the same.
        Order order = orders.get(position);
        // Example: status "1001" opens the pay dialog and "1003" the receive dialog. Any other
        // status, such as "1005", opens the details with the order passed as a Serializable extra.
        if ("1001".equals(order.getStatus())) {
            showActionDialog("pay", order);
        } else if ("1003".equals(order.getStatus())) {
            showActionDialog("receive", order);
        } else {
            Intent intent = new Intent(getActivity(), OrderDedailsActivity.class);
            intent.putExtra("orderDetails", (Serializable) order);
            startActivity(intent);
        }
    }

    /** 操作确认框：pay 去支付/取消订单，receive 确认收货 */
    void showActionDialog(String action, Order order) {
        // Set before the dialog is built, so a later confirm tap knows which action this dialog
        // offered.
        pendingAction = action;
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 40, 40, 40);
        TextView message = new TextView(getActivity());
        message.setText("pay".equals(action) ? "订单号：" + order.getOrderNum() : "确认已收到该订单的商品？");
        content.addView(message);
        TextView confirm = new TextView(getActivity());
        confirm.setPadding(0, 30, 0, 0);
        confirm.setText("pay".equals(action) ? "去支付" : "确认收货");
        confirm.setOnClickListener(new ActionConfirmListener(this, order.getOId()));
        content.addView(confirm);
        if ("pay".equals(action)) {
            TextView cancelOrder = new TextView(getActivity());
            cancelOrder.setPadding(0, 30, 0, 0);
            cancelOrder.setText("取消订单");
            // A final copy, so the anonymous listener below can capture the id.
            final String orderId = order.getOId();
            cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches the action to "cancel" before reusing the confirm listener, so
                    // confirmAction sends the cancel request instead of opening payment.
                    pendingAction = "cancel";
                    new ActionConfirmListener(OrderFragment.this, orderId).onClick(v);
                }
            });
            content.addView(cancelOrder);
        }
        TextView close = new TextView(getActivity());
        close.setPadding(0, 30, 0, 0);
        close.setText("关闭");
        close.setOnClickListener(new DismissClickListener(this));
        content.addView(close);
        // A new dialog is built on each call; actionDialog keeps only the latest one.
        actionDialog = new AlertDialog.Builder(getActivity()).setView(content).create();
        actionDialog.show();
    }

    /** 执行确认框中选择的操作 */
    void confirmAction(String orderId) {
        // Payment makes no request here. It starts PayWayActivity for every loaded order whose id
        // matches, and a null id matches none.
        if ("pay".equals(pendingAction)) {
            for (Order order : orders) {
                if (orderId != null && orderId.equals(order.getOId())) {
                    Intent intent = new Intent(getActivity(), PayWayActivity.class);
                    intent.putExtra("orderId", order.getOId());
                    intent.putExtra("orderCode", order.getOrderNum());
                    startActivity(intent);
                }
            }
            // The refresh is requested right away, because the payment itself finishes on another
            // screen.
            if (host != null) {
                host.setNeedRefresh(true);
            }
            return;
        }
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("oId", orderId);
        // Any pending action other than "cancel", which means "receive", goes to the
        // confirm-receipt endpoint.
        String url = "cancel".equals(pendingAction) ? "https://m.shop.example/order/cancelOrder.htm" : "https://m.shop.example/order/confirmReceipt.htm";
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, url, params, this, "action");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Answers that arrive after the fragment has left its activity are dropped, since the
        // toasts and views below need getActivity().
        if (getActivity() == null) {
            return;
        }
        if ("list".equals(tag)) {
            // The list is cleared before the answer is checked, so a failed request leaves an
            // empty list with the empty text shown.
            orders.clear();
            if (ResponseChecker.isSuccess(getActivity(), result)) {
                BaseEntity<List<Order>> entity = new Gson().fromJson(result, new TypeToken<BaseEntity<List<Order>>>() {
                }.getType());
                if (entity != null && entity.getRst() != null) {
                    orders.addAll(entity.getRst());
                }
            }
            adapter.notifyDataSetChanged();
            emptyText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (ResponseChecker.isSuccess(getActivity(), result)) {
            BaseEntity<Object> entity = new Gson().fromJson(result, new OrderEntityTypeToken(this).getType());
            if (entity != null) {
                ToastUtils.show(getActivity(), entity.getMsg());
                if (AppConstants.STATUS_OK.equals(entity.getStatus())) {
                    loadOrders();
                    if (host != null) {
                        host.setNeedRefresh(true);
                    }
                }
            }
        }
    }
}

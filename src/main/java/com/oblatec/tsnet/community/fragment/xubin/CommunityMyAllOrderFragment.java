/*
 * Shows a paged list of merchant orders filtered by one order status, and lets the user act on
 * single orders. newInstance stores the arguments, and onCreateView reads them back and wires the
 * adapter, item decoration and listener helper classes. loadOrders posts the current page to the
 * server with this fragment as the HttpCallback. getIOAuthCallBack tells requests apart by the tag
 * sent with each one, then fills or clears orderList and refreshes the adapter. The receive, amend
 * and cancel actions each show loadingDialog and send a request; when the reply carries the
 * success code, the list reloads from page 1.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.dialog.MyDialog;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.AllOrderComAdapter;
import com.oblatec.tsnet.community.activity.order.CommunityTakeOutActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComOrderList;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.ShowStatusLayout;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class CommunityMyAllOrderFragment extends TSBaseFragment implements HttpCallback {


    @Bind(R.id.fragment_com_add_order_rv)
    RecyclerViewWithFooter fragmentComAddOrderRv;

    @Bind(R.id.om_all_order_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.show_status_root_sl)
    ShowStatusLayout showStatusRootSl;

    /**
     * One-based page number sent with each list request. Every reset to 1 makes the next list
     * response replace orderList instead of appending to it.
     */
    int page = 1;

    /**
     * Index that removeItem drops from orderList; it is checked against the list size before use.
     */
    int selectedPosition;
    private AllOrderComAdapter adapter;
    /**
     * The adapter is built over this same list, so every change to it here is followed by a notify
     * call on the adapter.
     */
    List<ComOrderList.OrderListBean> orderList = new ArrayList<ComOrderList.OrderListBean>();
    /**
     * Status filter sent as the orderStatus query parameter; it stays empty when the fragment has
     * no arguments.
     */
    String orderStatus = "";


    private String extraArg = "";

    /**
     * Each tag is passed to sendWithToken and handed back as obj in getIOAuthCallBack, which
     * compares them to choose the response handler.
     */
    private static final String GET_STATUS_TAG = "getStatus";
    private static final String CANCEL_TAG = "order_cancel";
    private static final String DELETE_TAG = "order_delete";
    /**
     * Status string that a response must carry for an action to count as successful and trigger a
     * reload.
     */
    private static final String SUCCESS_CODE = "1001";
    private static final String RECEIVING_TAG = "order_receiving";
    private static final String AMEND_TAG = "order_amend";

    /**
     * Set back to true on every server callback, whatever the request was.
     */
    boolean canLoadMore = true;

    private String storeType;

    /**
     * Packs the three values into the arguments Bundle, which the fragment keeps when it is
     * recreated. onCreateView reads them back under the same keys.
     */
    public static CommunityMyAllOrderFragment newInstance(String orderStatus, String extraArg, String storeType) {
        Bundle bundle = new Bundle();
        bundle.putString("fragment_order_status", orderStatus);
        bundle.putString("", extraArg);
        bundle.putString("storeType", storeType);
        CommunityMyAllOrderFragment orderFragment = new CommunityMyAllOrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    /**
     * Optional receiver for the count object in each list response; while it is null, the counts
     * are dropped.
     */
    private NumCallback<ComOrderList.NumBean> numCallback;

    public void setNumCallback(NumCallback<ComOrderList.NumBean> numCallback) {
        this.numCallback = numCallback;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_all_order, container, false);
        // Binding has to come before any bound field is touched below, because the generated
        // ViewBinder is what fills them.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();

        // Without arguments the field defaults stay in place: empty status and extra argument, and
        // a null storeType.
        if (bundle != null) {
            orderStatus = bundle.getString("fragment_order_status");
            extraArg = bundle.getString("");
            storeType = bundle.getString("storeType");
        }

        // The adapter must exist before setListeners runs, since setListeners attaches the item
        // click listener to it.
        adapter = new AllOrderComAdapter(orderList, getActivity(), "1");
        fragmentComAddOrderRv.setAdapter(adapter);

        fragmentComAddOrderRv.addItemDecoration(new OrderSpacingDecoration(this));

        setListeners();

        fragmentComAddOrderRv.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    private void setListeners() {
        fragmentComAddOrderRv.setOnLoadMoreListener(new OrderLoadMoreListener(this));
        swipeRefreshLayout.setOnRefreshListener(new OrderRefreshListener(this));

        adapter.setListener(new MyOrderItemClickListener(this));

    }

    /**
     * Builds a confirm dialog that shows only the title line. The confirm click is handed to
     * MyOrderDialogConfirmListener together with the order id.
     */
    void showDialog(String orderId) {
        MyDialog dialog = new MyDialog(context);
        dialog.message2.setVisibility(View.GONE);
        dialog.message.setVisibility(View.GONE);
        dialog.title_bg.setVisibility(View.GONE);
        dialog.title.setVisibility(View.VISIBLE);
        dialog.cancel.setText("取消");
        dialog.confirm.setText("确定");
        dialog.title.setText("确定要取消此订单吗?");
        dialog.title.setTextColor(Color.parseColor("#383838"));

        dialog.dialog.show();
        dialog.setMyDialogOnClick(new MyOrderDialogConfirmListener(this, orderId));
    }

    /**
     * Starts the take-out screen with the order wrapped in a Bundle under "bundle" and request
     * code 1. onActivityResult reloads page 1 when that screen returns result code 1.
     */
    void openTakeOut(ComOrderList.OrderListBean orderListBean) {
        Intent it = new Intent(getActivity(), CommunityTakeOutActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("order", orderListBean);
        it.putExtra("bundle", b);
        it.putExtra("statusFlag", "1");
        startActivityForResult(it, 1);
    }


    /**
     * setUserVisibleHint skips loading while isVisible() is false. This call covers a page that is
     * already the visible one when its activity is created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getUserVisibleHint() && isVisible()) {
            loadOrders(orderStatus, 10);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && this.isVisible()) {
            page = 1;
            loadOrders(orderStatus, 10);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Cleared on every server callback.
     */
    boolean loadingMore;

    /**
     * Turns true after the first callback of any kind, so later page-1 loads skip the full-screen
     * loading layout and only show the list's own loading state.
     */
    boolean dataLoaded = false;

    /**
     * Sends page, status, count and storeType as query parameters, and the reply arrives in
     * getIOAuthCallBack under GET_STATUS_TAG. Callers set page first. Every call in this class
     * passes 10, which matches the size check that marks the end of the list.
     */
    final void loadOrders(final String status, int count) {
        if (page == 1 && showStatusRootSl != null && !dataLoaded) {
            showStatusRootSl.setLoadLayout();
        }
        if (page == 1 && fragmentComAddOrderRv != null) {
            fragmentComAddOrderRv.setLoading();
        }
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeType", storeType);
        params.addQueryStringParameter("orderStatus", "" + status);
        params.addQueryStringParameter("page", "" + page);
        params.addQueryStringParameter("count", "" + count);
        LogUtils.log("", "" + storeType);
        LogUtils.log("", "" + status);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/queryMerchantOrderAll.htm", params, this, GET_STATUS_TAG);
    }

    // 确认接单
    final void receiveOrder(String id) {
        // Every callback dismisses loadingDialog before it looks at the tag, so any reply,
        // including a failed one, hides the dialog.
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("", id);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/merchantReceiving.htm", params, this, RECEIVING_TAG);
    }

    // 修改状态
    final void amendOrder(String id) {
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("", id);
        // The status sent here is the fixed value 1005, and no value passed in by the caller is
        // used.
        params.addQueryStringParameter("status", "1005");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/updateOrderStatus.htm", params, this, AMEND_TAG);
    }

    final void cancelOrder(String id) {
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", id);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//order/cancelMerchantOrder.htm", params, this, CANCEL_TAG);
    }

    private void deleteOrder(String id) {
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", id);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/deleteOrder.htm", params, this, DELETE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 matches openTakeOut, and only result code 1 causes a reload from page 1.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            loadOrders(orderStatus, 10);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getIOAuthCallBack(String response, String obj) {

        if (showStatusRootSl != null) {
            showStatusRootSl.setContentLayout();
        }

        dataLoaded = true;

        loadingDialog.dismiss();
        LogUtils.log("", "" + response);

        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loadingMore = false;
        canLoadMore = true;
        /*获取接口状态*/
        if (GET_STATUS_TAG.equals(obj)) {
            if (ResponseChecker.isValid(getActivity(), response)) {
                // The type token helper supplies the generic type Gson needs to fill the rst field
                // as a ComOrderList.
                BaseEntity entity = new Gson().fromJson(response, new MyOrderListTypeToken(this).getType());
                if (entity != null) {
                    // A page-1 reply replaces the list: the old items are cleared before the new
                    // ones are appended.
                    if (page == 1) {
                        orderList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (entity.getRst() != null) {
                        ComOrderList comOrder = (ComOrderList) entity.getRst();
                        if (comOrder != null) {
                            ComOrderList.NumBean num = comOrder.getNum();
                            // Counts are forwarded only when both the count object and the
                            // callback are present.
                            if (num != null && numCallback != null) {
                                numCallback.onNumLoaded(num);
                            }
                            List<ComOrderList.OrderListBean> listBeans = comOrder.getOrderList();
                            if (listBeans != null) {
                                orderList.addAll(listBeans);
                                adapter.notifyDataSetChanged();

                                // A page with fewer than 10 items means there is no next page, so
                                // the footer switches to its end state. For example, a page of 7
                                // items sets the end, while exactly 10 leaves load-more enabled.
                                if (listBeans.size() < 10) {
                                    if (fragmentComAddOrderRv != null) {
                                        fragmentComAddOrderRv.setEnd("");
                                    }
                                }
                                // An empty first page replaces the list with the empty view and
                                // image, which is shown on top of the end state set just above.
                                if (listBeans.size() == 0) {
                                    if (page == 1) {
                                        if (fragmentComAddOrderRv != null) {
                                            fragmentComAddOrderRv.setEmpty("\u6ca1\u6709\u76f8\u5173\u6570\u636e", R.drawable.list_nullimg);
                                        }
                                    }
                                }
                            } else {
                                // A missing orderList in the reply is treated like an empty page:
                                // page 1 clears and shows the empty view, and later pages only
                                // mark the end.
                                if (page == 1) {
                                    orderList.clear();
                                }
                                adapter.notifyDataSetChanged();

                                if (fragmentComAddOrderRv != null) {
                                    if (page == 1) {
                                        fragmentComAddOrderRv.setEmpty("\u6ca1\u6709\u76f8\u5173\u6570\u636e", R.drawable.list_nullimg);
                                    } else {
                                        fragmentComAddOrderRv.setEnd("");
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // 列表为空时显示错误布局
                if (orderList.size() == 0 && page == 1) {
                    if (showStatusRootSl != null) {
                        showStatusRootSl.setErrorLayout(R.drawable.list_nullimg, new MyOrderRetryClickListener(this));
                    }
                } else {
                    if (fragmentComAddOrderRv != null) {
                    }
                }
            }
        }

        // Unlike the cancel, delete and amend handlers, this one checks only for a null response,
        // and it shows a toast even when parsing returns null.
        if (RECEIVING_TAG.equals(obj) && response != null) {
            LogUtils.log("", "" + response);
            BaseEntity entity = new Gson().fromJson(response, new MyOrderStatusTypeToken(this).getType());
            if (entity != null) {
                String status = entity.getStatus();
                // Each action handler reloads from page 1 on success, so the changed order shows
                // up in, or leaves, this status list.
                if (SUCCESS_CODE.equals(status)) {
                    ToastUtils.show(context, "" + entity.getMsg());
                    page = 1;
                    loadOrders(orderStatus, 10);
                } else {
                    ToastUtils.show(context, entity.getMsg());
                }
            } else {
                ToastUtils.show(context, "");
            }
        }

        /*取消订单*/
        if (CANCEL_TAG.equals(obj)) {
            LogUtils.log("", "" + response);
            // An empty reply is ignored without a toast. Only a non-empty reply is parsed, and its
            // status decides which message is shown.
            if (!TextUtils.isEmpty(response)) {
                BaseEntity entity = new Gson().fromJson(response, new MyOrderRefreshTypeToken(this).getType());
                String status = entity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_CODE.equals(status)) {
                        ToastUtils.show(context, "" + entity.getMsg());
                        page = 1;
                        loadOrders(orderStatus, 10);
                    } else {
                        if (!TextUtils.isEmpty(entity.getMsg())) {
                            ToastUtils.show(context, entity.getMsg());
                        } else {
                            ToastUtils.show(context, "");
                        }
                    }

                } else {
                    ToastUtils.show(context, "");
                }
            }
        }

        /*删除订单*/
        if (DELETE_TAG.equals(obj)) {
            LogUtils.log("", "" + response);
            if (!TextUtils.isEmpty(response)) {
                // Same flow as the cancel handler, with its own type token; a missing or empty
                // message falls back to an empty toast.
                BaseEntity entity = new Gson().fromJson(response, new MyOrderResultTypeToken(this).getType());
                String status = entity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_CODE.equals(status)) {
                        ToastUtils.show(context, "" + entity.getMsg());
                        page = 1;
                        loadOrders(orderStatus, 10);
                    } else {
                        if (!TextUtils.isEmpty(entity.getMsg())) {
                            ToastUtils.show(context, entity.getMsg());
                        } else {
                            ToastUtils.show(context, "");
                        }
                    }

                } else {
                    ToastUtils.show(context, "");
                }
            }
        }

        /*修改状态*/
        if (AMEND_TAG.equals(obj)) {
            LogUtils.log("", "" + response);
            if (!TextUtils.isEmpty(response)) {
                // Same flow again, for the fixed status change sent by amendOrder.
                BaseEntity entity = new Gson().fromJson(response, new MyOrderActionTypeToken(this).getType());
                String status = entity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_CODE.equals(status)) {
                        ToastUtils.show(context, "" + entity.getMsg());
                        page = 1;
                        loadOrders(orderStatus, 10);

                    } else {
                        if (!TextUtils.isEmpty(entity.getMsg())) {
                            ToastUtils.show(context, entity.getMsg());
                        } else {
                            ToastUtils.show(context, "");
                        }
                    }

                } else {
                    ToastUtils.show(context, "");
                }
            }
        }
    }


    /**
     * 删除选中item
     */
    private void removeItem() {
        // Removes the item and then rebinds the rows after it so their positions stay current. For
        // example, with 5 items and selectedPosition 2, item 2 is removed and rows 2 to 3 (count 4
        // − 2 = 2) are refreshed; removing the last row skips the range call.
        if (orderList.size() > selectedPosition) {
            orderList.remove(selectedPosition);
            adapter.notifyItemRemoved(selectedPosition);
            if (selectedPosition != orderList.size()) {
                adapter.notifyItemRangeChanged(selectedPosition, orderList.size() - selectedPosition);
            }
        }
    }

    /**
     * Receives the count object carried by each successful list reply.
     */
    public interface NumCallback<T> {
        void onNumLoaded(T numBean);
    }

}

/*
 * Shows one paged list of community orders, filtered by the status string passed to newInstance,
 * and lets the user act on single orders. requestOrders posts the status, page and count to the
 * server. Every reply, whether a list or an action, comes back through getIOAuthCallBack, which
 * tells them apart by request tag. A list reply replaces or extends orderList, which the adapter
 * shares, and forwards the order counts to the NumBeanListener when one is set. A successful
 * cancel, delete or confirm, and some activity results, reset page to 1 and fetch the list again.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.AllOrderComAdapter;
import com.oblatec.tsnet.community.activity.order.CommunityTakeOutActivity;
import com.oblatec.tsnet.community.activity.xubin.ComEvaluateActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComOrderList;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.ShowStatusLayout;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单
 */
public class CommunityAllOrderFragment extends TSBaseFragment implements HttpCallback {
    /**
     * Tags sent with each request and matched in getIOAuthCallBack to choose how the reply is
     * parsed.
     */
    private final static String GET_STATUS_TAG = "getStatus";
    /**
     * Status treated as success in action replies; evaluateProducts also compares each product's
     * comment flag with it.
     */
    private final static String SUCCESS_CODE = "1001";
    private static final String ORDER_DELETE_TAG = "order_delete";
    private static final String ORDER_CANCEL_TAG = "order_cancel";
    private static final String ORDER_CONFIRM_TAG = "order_confirm";
    private static final String ORDER_REMIND_TAG = "order_remind";
    @Bind(R.id.fragment_com_add_order_rv)
    RecyclerViewWithFooter fragmentComAddOrderRv;
    /**
     * Page number sent with list requests; on page 1 a reply replaces the list instead of
     * appending to it.
     */
    int page = 1;
    /**
     * Index into orderList read by removeCurrentOrder.
     */
    int position;
    @Bind(R.id.om_all_order_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Handed to the adapter in onCreateView and only changed in place, never reassigned, so the
     * adapter always reads this same list.
     */
    List<ComOrderList.OrderListBean> orderList = new ArrayList<>();
    /**
     * Status filter read from the arguments and sent as the orderStatus parameter; stays empty
     * when no arguments were set.
     */
    String orderStatus = "";
    private AllOrderComAdapter adapter;
    private CommunityAllOrderFragment.NumBeanListener<ComOrderList.NumBean> numListener;
    /**
     * Set by the first reply of any kind; after that, requestOrders no longer switches to the
     * full-screen loading layout.
     */
    boolean hasLoaded = false;
    /**
     * Set when a list reply held fewer than ten orders, and cleared at the start of every reply;
     * setListeners installs the load-more listener only while it is false.
     */
    boolean noMoreData;
    @Bind(R.id.show_status_root_sl)
    ShowStatusLayout showStatusRootSl;

    /**
     * fragment的布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 绑定布局
        View view = inflater.inflate(R.layout.fragment_community_all_order, container, false);
        // 绑定视图注解
        ButterKnife.bind(this, view);
        // The arguments come from newInstance; without them orderStatus keeps its empty default.
        Bundle args = getArguments();
        if (args != null) {
            orderStatus = args.getString("fragment_order_status");
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.drop_down_selected, R.color.my_cr3);
        // The adapter gets orderList itself, so later changes to the list show once
        // notifyDataSetChanged is called.
        adapter = new AllOrderComAdapter(orderList, getActivity(), "2");
        fragmentComAddOrderRv.setAdapter(adapter);
        fragmentComAddOrderRv.addItemDecoration(new TopSpacingDecoration(this));
        // Must run after the adapter is created, because setListeners calls adapter.setListener.
        setListeners();
        return view;
    }

    private void setListeners() {
        if (!noMoreData) {
            fragmentComAddOrderRv.setOnLoadMoreListener(new LoadMoreListener(this));
        }
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        adapter.setListener(new OrderItemClickListener(this));
    }

    // 评价多个商品的时候弹出窗口提示选择评价哪个商品
    void evaluateProducts(final List<ComOrderList.OrderListBean.ProductListBean> productListBeanList) {
        // Products whose comment flag equals the success code are removed from the caller's own
        // list. The i-- makes the loop recheck the element that shifts into the freed slot:
        // removing index 1 of [a, b, c] moves c to index 1, which is checked next.
        for (int i = 0; i < productListBeanList.size(); i++) {
            String commentflag = productListBeanList.get(i).getCommentflag();
            if (commentflag != null && SUCCESS_CODE.equals(commentflag)) {
                productListBeanList.remove(i--);
            }
        }
        // With two or more products left, the user picks one in a dialog; otherwise the first
        // remaining product goes straight to the evaluation screen with request code 100.
        if (productListBeanList.size() > 1) {
            final AlertDialog dialog;
            View customView = View.inflate(context, R.layout.dialog_item_layout, null);
            ListView listView = (ListView) customView.findViewById(R.id.dialog_item_lv);
            dialog = new AlertDialog.Builder(context).setView(customView).setTitle("").create();
            dialog.show();
            // The list view and the click listener get the same filtered list, so positions in the
            // dialog line up with entries in it.
            listView.setAdapter(new OrderProductAdapter(this, context, productListBeanList, R.layout.shop_area_list_item));
            listView.setOnItemClickListener(new EvaluateItemClickListener(this, dialog, productListBeanList));
        } else {
            Intent intent = new Intent(context, ComEvaluateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("productListBean", productListBeanList.get(0));
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Opens the take-out screen for a whole order with request code 10; onActivityResult reloads
     * page 1 for result code 10 or 1 on that request.
     */
    void startTakeOutActivity(ComOrderList.OrderListBean productListBean) {
        Intent intent = new Intent(getActivity(), CommunityTakeOutActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("order", productListBean);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This method and setUserVisibleHint both fetch only when the fragment is shown and holds
        // no orders. Whichever comes last, view creation or becoming visible, starts the first
        // load with the current page.
        if (getUserVisibleHint() && isVisible() && orderList.size() == 0) {
            requestOrders(orderStatus, page, 10);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Checks the incoming flag, because getUserVisibleHint keeps the old value until super
        // runs. isVisible is false before the view exists, so an early call leaves the load to
        // onActivityCreated.
        if (isVisibleToUser && isVisible() && orderList.size() == 0) {
            requestOrders(orderStatus, page, 10);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 数据请求
     */
    final void requestOrders(String orderStatusStr, int pages, int counts) {
        // The full-screen loading layout appears only for a first-page load when nothing has
        // loaded before; refreshes and later pages keep the current content.
        if (page == 1 && showStatusRootSl != null && orderList.size() == 0 && !hasLoaded) {
            showStatusRootSl.setLoadLayout();
        }
        // Any first-page request, refresh included, puts the list footer into its loading state.
        if (page == 1) fragmentComAddOrderRv.setLoading();
        RequestParams params = new RequestParams();
        // The checks above read the field page, while the sent values come from the parameters;
        // every caller here passes page and 10.
        params.addQueryStringParameter("orderStatus", "" + orderStatusStr);
        params.addQueryStringParameter("page", "" + pages);
        params.addQueryStringParameter("count", +counts + "");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/queryOrderAll.htm", params, this, GET_STATUS_TAG);
    }

    /**
     * Shows the loading dialog, which getIOAuthCallBack dismisses when the reply arrives; the
     * order id goes as a body parameter and the reply is handled under ORDER_CONFIRM_TAG.
     */
    final void confirmGoods(String id) {
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", id);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/confirmGoods.htm", params, this, ORDER_CONFIRM_TAG);
    }

    /**
     * Same pattern as confirmGoods; the reply is handled under ORDER_CANCEL_TAG.
     */
    final void cancelOrder(String id) {
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", id);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/cancelOrder.htm", params, this, ORDER_CANCEL_TAG);
    }

    /**
     * Same pattern as confirmGoods; the reply is handled under ORDER_DELETE_TAG.
     */
    final void deleteOrder(String id) {
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", id);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/deleteOrder.htm", params, this, ORDER_DELETE_TAG);
    }

    /**
     * Same pattern as confirmGoods; the reply is handled under ORDER_REMIND_TAG.
     */
    final void remindGoods(String id) {
        loadingDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("", id);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/remindGoods.htm", params, this, ORDER_REMIND_TAG);
    }

    /**
     * fragment销毁解绑view注解
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the reply handler checks
        // several of them before use.
        ButterKnife.unbind(this);
    }

    @Override
    public void getIOAuthCallBack(String result, String TAG) {
        // Every reply, whatever its tag, first restores the content layout, closes the loading
        // dialog, stops the refresh spinner and clears noMoreData; the tag branches then decide
        // the rest.
        if (showStatusRootSl != null) {
            showStatusRootSl.setContentLayout();
        }
        loadingDialog.dismiss();
        hasLoaded = true;
        System.out.println("" + result);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        noMoreData = false;
        //获得订单列表
        if (GET_STATUS_TAG.equals(TAG)) {
            // Only a reply that ResponseChecker accepts is parsed; any other reply goes to the
            // error branch below.
            if (ResponseChecker.isValid(getActivity(), result)) {
                // Gson needs the generic type from the type token to build a BaseEntity with a
                // ComOrderList payload.
                BaseEntity<com.oblatec.tsnet.entity.community.ComOrderList> entity = new Gson().fromJson(result, new ComOrderListTypeToken(this).getType());
                if (entity != null) {
                    com.oblatec.tsnet.entity.community.ComOrderList orderLists = entity.getRst();
                    if (orderLists != null) {
                        com.oblatec.tsnet.entity.community.ComOrderList.NumBean numBean = orderLists.getNum();
                        // Counts are forwarded before the list is touched, so the listener gets
                        // them even when the reply has no order list.
                        if (numBean != null && numListener != null) {
                            numListener.onNumChanged(numBean);
                        }
                        List<com.oblatec.tsnet.entity.community.ComOrderList.OrderListBean> orders = orderLists.getOrderList();
                        if (orders != null) {
                            if (page == 1) {
                                orderList.clear();
                            }
                            orderList.addAll(orders);
                            fragmentComAddOrderRv.getAdapter().notifyDataSetChanged();
                            // A page shorter than the 10 requested marks the end: the footer shows
                            // its end state and noMoreData is set. A reply with 7 orders ends
                            // paging, while one with exactly 10 leaves it open even if nothing
                            // follows.
                            if (orders.size() < 10 && fragmentComAddOrderRv != null) {
                                fragmentComAddOrderRv.setEnd("");
                                noMoreData = true;
                            }
                            // An empty first page shows the placeholder message and image.
                            if (orders.size() == 0 && page == 1 && fragmentComAddOrderRv != null) {
                                fragmentComAddOrderRv.setEmpty("没有相关数据", R.drawable.list_nullimg);

                            }
                        } else {
                            // A reply without an order list counts as empty: on page 1 it clears
                            // the list and shows the placeholder, while later pages only show the
                            // end footer.
                            if (page == 1) {
                                orderList.clear();
                            }
                            //没响应订单
                            fragmentComAddOrderRv.getAdapter().notifyDataSetChanged();//刷新UI
                            //显示空站位页面
                            if (fragmentComAddOrderRv != null && page == 1) {
                                fragmentComAddOrderRv.setEmpty("没有相关数据", R.drawable.list_nullimg);
                            } else {
                                fragmentComAddOrderRv.setEnd("");
                            }
                        }
                    } else {
                        // With no payload at all, only page 1 shows the placeholder, and the list
                        // is left as it was.
                        if (fragmentComAddOrderRv != null && page == 1) {
                            fragmentComAddOrderRv.setEmpty("没有相关数据", R.drawable.list_nullimg);

                        }
                    }
                }
            } else {//如果请求失败
                // A failed request shows the error layout with a retry listener only when page 1
                // has nothing to show; otherwise the existing orders stay on screen.
                if (page == 1 && orderList.size() == 0) {
                    if (showStatusRootSl != null) {
                        showStatusRootSl.setErrorLayout(0, new RetryClickListener(this));
                    }
                }

            }

        }
        // Cancel, delete and confirm replies share one pattern. On the success code they show the
        // server message and reload page 1; on any other status they show that message, or an
        // empty toast when there is none.
        if (ORDER_CANCEL_TAG.equals(TAG)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                // The cancel reply is parsed with an Object payload, while delete, remind and
                // confirm use String.
                BaseEntity<Object> stringBaseEntity = new Gson().fromJson(result, new BaseEntityTypeToken(this).getType());
                String status = stringBaseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_CODE.equals(status)) {
                        ToastUtils.show(context, "" + stringBaseEntity.getMsg());
                        // page is reset before the request, so the reply handler clears the list
                        // instead of appending to it.
                        page = 1;
                        requestOrders(orderStatus, page, 10);
                    } else {
                        if (!TextUtils.isEmpty(stringBaseEntity.getMsg())) {
                            ToastUtils.show(context, stringBaseEntity.getMsg());
                        } else {
                            ToastUtils.show(context, "");
                        }
                    }
                } else {
                    ToastUtils.show(context, "");
                }
            }
        }
        if (ORDER_DELETE_TAG.equals(TAG)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                BaseEntity<String> stringBaseEntity = new Gson().fromJson(result, new OrderDeleteTypeToken(this).getType());
                String status = stringBaseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_CODE.equals(status)) {
                        page = 1;
                        ToastUtils.show(context, "" + stringBaseEntity.getMsg());
                        requestOrders(orderStatus, page, 10);
                    } else {
                        if (!TextUtils.isEmpty(stringBaseEntity.getMsg())) {
                            ToastUtils.show(context, stringBaseEntity.getMsg());
                        } else {
                            ToastUtils.show(context, "");
                        }
                    }
                } else {
                    ToastUtils.show(context, "");
                }
            }
        }
        // A successful remind only shows the message; unlike the other actions, it does not reload
        // the list.
        if (ORDER_REMIND_TAG.equals(TAG)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                BaseEntity<String> stringBaseEntity = new Gson().fromJson(result, new OrderRemindTypeToken(this).getType());
                String status = stringBaseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_CODE.equals(status)) {
                        ToastUtils.show(context, "" + stringBaseEntity.getMsg());
                    } else {
                        if (!TextUtils.isEmpty(stringBaseEntity.getMsg())) {
                            ToastUtils.show(context, stringBaseEntity.getMsg());
                        } else {
                            ToastUtils.show(context, "");
                        }
                    }
                } else {
                    ToastUtils.show(context, "");
                }
            }
        }
        // Handled like cancel and delete: on success, page 1 is fetched again so the list matches
        // the server after the confirmation.
        if (ORDER_CONFIRM_TAG.equals(TAG)) {
            LogUtils.log("", "" + result);
            if (!TextUtils.isEmpty(result)) {
                BaseEntity<String> stringBaseEntity = new Gson().fromJson(result, new OrderConfirmTypeToken(this).getType());
                String status = stringBaseEntity.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (SUCCESS_CODE.equals(status)) {
                        ToastUtils.show(context, "" + stringBaseEntity.getMsg());
                        page = 1;
                        requestOrders(orderStatus, page, 10);
                    } else {
                        if (!TextUtils.isEmpty(stringBaseEntity.getMsg())) {
                            ToastUtils.show(context, stringBaseEntity.getMsg());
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
     * The listener receives the counts from every list reply that carries them; it may be left
     * unset.
     */
    public void setNumListener(CommunityAllOrderFragment.NumBeanListener<ComOrderList.NumBean> numListener) {
        this.numListener = numListener;
    }

    /**
     * 回调接口
     */
    public interface NumBeanListener<T> {
        void onNumChanged(T bean);
    }

    /**
     * Removes the order at position only while that index is inside the list; with three orders,
     * positions 0 to 2 are removed and 3 is ignored.
     */
    private void removeCurrentOrder() {
        if (orderList.size() > position) {
            orderList.remove(position);
            fragmentComAddOrderRv.getAdapter().notifyDataSetChanged();
            if (position != orderList.size()) {
                fragmentComAddOrderRv.getAdapter().notifyDataSetChanged();
            }
        }
    }


    /**
     * fragment的自定义方式实例化
     */
    public static CommunityAllOrderFragment newInstance(String orderStatus) {
        // The status goes into the arguments, which Android restores when the fragment is
        // recreated; onCreateView reads it back under the same key.
        Bundle args = new Bundle();
        args.putString("fragment_order_status", orderStatus);
        CommunityAllOrderFragment fragment = new CommunityAllOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each listed pair of request and result codes reloads page 1; request 100 comes from
        // evaluateProducts and 10 from startTakeOutActivity. Any other combination goes on to
        // super without a reload.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            requestOrders(orderStatus, page, 10);
        }
        if (requestCode == 10 && resultCode == 10) {
            page = 1;
            requestOrders(orderStatus, page, 10);
        }
        if (requestCode == 100 && resultCode == 10) {
            page = 1;
            requestOrders(orderStatus, page, 10);
        }
        if (requestCode == 10 && resultCode == 1) {
            page = 1;
            requestOrders(orderStatus, page, 10);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}

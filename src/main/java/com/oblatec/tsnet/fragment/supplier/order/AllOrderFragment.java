/*
 * Shows one page of supplier orders filtered by a status type. newInstance stores the type in the
 * arguments, and onCreateView reads it and binds the list to an adapter over the orders list.
 * Every onResume posts a token-authenticated request. The reply arrives in getIOAuthCallBack,
 * which refills orders, reports the parsed Sorder to the host activity, and rebuilds the adapter
 * and the empty view.
 */
package com.oblatec.tsnet.fragment.supplier.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.order2.SupplierOrderAdapter;
import com.oblatec.tsnet.callback.OrderSelectListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.supplier.order.Sorder;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrder;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商订单列表(type 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成)；载入后把各状态数量交给宿主显示角标
 */
public class AllOrderFragment extends Fragment implements HttpCallback {
    /**
     * Set from the arguments in onCreateView, defaulting to 0 when no arguments were set.
     */
    int type;
    ListView orderList;
    TextView emptyText;
    /**
     * Final list shared with each adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    final List<SupplierOrder> orders = new ArrayList<>();
    SupplierOrderAdapter adapter;

    public static AllOrderFragment newInstance(int type) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_supplier_order, container, false);
        type = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        orderList = (ListView) rootView.findViewById(R.id.supplier_order_list);
        emptyText = (TextView) rootView.findViewById(R.id.supplier_order_empty);
        adapter = new SupplierOrderAdapter(getActivity(), orders);
        orderList.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so changes made on another screen show up on
        // return.
        loadOrders();
    }

    void loadOrders() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", String.valueOf(type));
        params.addQueryStringParameter("pageNumber", "1");
        // Requests only page 1 with up to 50 rows; no later page is requested here.
        params.addQueryStringParameter("pageColumn", "50");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example//company/queryCompanyOrderList.htm", params, this, "orders");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The reply can arrive after the fragment is detached. getActivity() is then null and the
        // whole update is skipped.
        if (getActivity() == null) {
            return;
        }
        // Cleared before the success check, so a reply that fails ResponseChecker leaves the list
        // empty and shows the empty text.
        orders.clear();
        if (ResponseChecker.isSuccess(getActivity(), result)) {
            BaseEntity<Sorder> entity = new Gson().fromJson(result, new SorderTypeToken(this).getType());
            if (entity != null && entity.getRst() != null) {
                if (entity.getRst().getResultInfo() != null) {
                    orders.addAll(entity.getRst().getResultInfo());
                }
                // The Sorder goes to the host only if the activity implements OrderSelectListener.
                // It is sent even when its result list is null.
                if (getActivity() instanceof OrderSelectListener) {
                    ((OrderSelectListener) getActivity()).onOrderSelected(entity.getRst());
                }
            }
        }
        // A new adapter is set on every reply. The empty text is visible only when no order was
        // added.
        adapter = new SupplierOrderAdapter(getActivity(), orders);
        orderList.setAdapter(adapter);
        emptyText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Adds nothing to OrderAdapter; the pay button is hidden only because callers pass a non-null
 * selectedOrders, or a null listener, through to it.
 */
package com.oblatec.tsnet.adapter.order;

import android.content.Context;

import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.order.Order;

import java.util.List;

/**
 * 确认订单页的订单列表(只展示所选订单，不显示付款按钮)
 */
public class OrderConfirmAdapter extends OrderAdapter {
    public OrderConfirmAdapter(Context context, int layoutId, List<Order> orders, ItemChildClickListener listener, List<Order> selectedOrders) {
        super(context, layoutId, orders, listener, selectedOrders);
    }
}

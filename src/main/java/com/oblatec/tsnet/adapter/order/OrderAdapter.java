/*
 * Builds ListView rows for orders: each call fills the shop name, rebuilds the product lines from
 * the order's goods, and writes freight and total. A pay button, when the layout has one, reports
 * clicks to the ItemChildClickListener with the row view, position and R.id.sbtn_pay. Whether it
 * is shown depends on the listener and selectedOrders given at construction.
 */
package com.oblatec.tsnet.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.entity.order.Order;

import java.util.List;

/**
 * 订单列表：每个订单显示店铺、商品(名称×数量 单价)、运费与合计；"付款"按钮(sbtn_pay)交给 ItemChildClickListener。
 * selectedOrders 不为空时只是确认页的展示，不显示付款按钮。
 */
public class OrderAdapter extends BaseAdapter {
    final Context context;
    final int layoutId;
    final List<Order> orders;
    final ItemChildClickListener listener;
    final List<Order> selectedOrders;

    public OrderAdapter(Context context, int layoutId, List<Order> orders, ItemChildClickListener listener, List<Order> selectedOrders) {
        this.context = context;
        this.layoutId = layoutId;
        this.orders = orders;
        this.listener = listener;
        this.selectedOrders = selectedOrders;
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Null-safe text for a view: null becomes an empty string, anything else its toString().
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        Order order = orders.get(position);
        ((TextView) view.findViewById(R.id.tv_order_shop_name)).setText(text(order.getShopName()));
        LinearLayout products = (LinearLayout) view.findViewById(R.id.ll_order_products);
        // Clears product lines added for the order this recycled row showed before; without it,
        // lines would pile up from one order to the next.
        products.removeAllViews();
        List<Goods> goodsList = order.getProducts();
        if (goodsList != null) {
            for (Goods goods : goodsList) {
                TextView row = new TextView(context);
                // For example, title "Tea", amount 2 and price 9.9 give the line "Tea ×2  ￥9.9"; a
                // missing field prints as nothing.
                row.setText(text(goods.getTitle()) + " ×" + text(goods.getAmount()) + "  ￥" + text(goods.getTsPrice()));
                products.addView(row);
            }
        }
        ((TextView) view.findViewById(R.id.tv_order_total)).setText("运费：￥" + (order.getFare() == null ? "0" : order.getFare())
                + "  合计：￥" + (order.getTotalPrice() == null ? "0" : order.getTotalPrice()));
        View pay = view.findViewById(R.id.sbtn_pay);
        // The button may be absent, since the caller chooses the layout id.
        if (pay != null) {
            // Hidden when there is no listener to report to or when selectedOrders is non-null;
            // the click listener is still attached, and its null check keeps a tap from failing.
            pay.setVisibility(listener == null || selectedOrders != null ? View.GONE : View.VISIBLE);
            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemChildClick(view, position, R.id.sbtn_pay);
                    }
                }
            });
        }
        return view;
    }
}

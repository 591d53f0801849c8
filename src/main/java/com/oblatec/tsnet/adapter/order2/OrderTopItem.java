/*
 * Builds the header row of an order for MultiItemAdapter, showing the order code and status title.
 * The view is inflated anew on each call; convertView is not reused.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemViewProvider;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrder;

public class OrderTopItem implements ItemViewProvider {
    private SupplierOrder order;

    public OrderTopItem(SupplierOrder order) {
        this.order = order;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_top;
    }

    @Override
    public boolean isSelectable() {
        // Header rows stay enabled in MultiItemAdapter, unlike the footer rows built by
        // OrderBottomItem, so the list can deliver clicks for them.
        return true;
    }

    @Override
    public View createItemView(Context context, View convertView, LayoutInflater inflater) {
        View v = LayoutInflater.from(context).inflate(getItemLayoutId(), null);
        TextView buyerNameView = (TextView) v.findViewById(R.id.tv_buyer_name);
        TextView orderCodeView = (TextView) v.findViewById(R.id.tv_order_code);
        TextView statusView = (TextView) v.findViewById(R.id.tv_order_state);

        orderCodeView.setText(order.getOrderCode());
        statusView.setText(order.getOrder_status_title());

        return v;
    }

    class OrderTopViewHolder {
        TextView buyerNameView;
        TextView orderCodeView;
        TextView statusView;
    }
}

/*
 * Builds the footer row of an order in a MultiItemAdapter list: the item count, the pay amount,
 * and one action button whose label and click target depend on the order's status. The status
 * title is checked first and the status code second, so an order whose title equals the unpaid
 * literal hides the button whatever its code. Each call inflates a new view and attaches a fresh
 * listener that reads the order back from this item.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemViewProvider;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrder;

public class OrderBottomItem implements ItemViewProvider {

    /**
     * Goods count shown in the footer text. The caller supplies it; it is not computed from the
     * order.
     */
    private int totalCount;
    SupplierOrder order;

    public OrderBottomItem(SupplierOrder order, int totalCount) {
        this.order = order;
        this.totalCount = totalCount;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_supplier_order_bottom;
    }

    @Override
    public boolean isSelectable() {
        // Footer rows are disabled in MultiItemAdapter, so only the button itself reacts to taps.
        return false;
    }

    @Override
    public View createItemView(Context context, View convertView, LayoutInflater inflater) {
        View v = LayoutInflater.from(context).inflate(getItemLayoutId(), null);
        TextView totalView = (TextView) v.findViewById(R.id.tv_order_total);
        TextView amountView = (TextView) v.findViewById(R.id.tv_order_amount);
        ICQStatedButton closeButton = (ICQStatedButton) v.findViewById(R.id.sbtn_close_order);
        ICQStatedButton notifyButton = (ICQStatedButton) v.findViewById(R.id.sbtn_notify_order);
        if (order.getOrder_status_title().equals("未付款")) {
            closeButton.setVisibility(View.GONE);
        } else if (order.getOrderStatus().equals("1002")) {
            closeButton.setText("手动发货");
            closeButton.setOnClickListener(new BottomConfirmClickListener(this,context));
        } else {
            if(order.getOrderStatus().equals("1009")||order.getOrderStatus().equals("1008")){
                closeButton.setVisibility(View.GONE);
            }else{
                closeButton.setText("查看物流");
                closeButton.setOnClickListener(new BottomShipClickListener(this,context));
            }
        }
        totalView.setText("共" + String.valueOf(totalCount) + "件商品");
        amountView.setText(order.getPayAmount());

        return v;
    }
}

/*
 * Shows a list of supplier orders, each row holding the order code, status title, pay amount, a
 * nested product list and one action button. getView fills a recycled or new row, builds a
 * ProductListAdapter for the order's products and takes the goods total from it, then chooses the
 * button from the order's status. Row and product clicks open the order screen; the button opens
 * either the confirm screen or the shipping info. The click listeners read context and orders
 * straight from this adapter's package-visible fields.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrder;

import java.util.List;

public class SupplierOrderAdapter extends BaseAdapter {
    /**
     * The listeners index this list by row position. The field holds the caller's list itself,
     * since the constructor only assigns it.
     */
    List<SupplierOrder> orders;
    Context context;
    public SupplierOrderAdapter(Context context, List<SupplierOrder> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders==null?0:orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        OrderViewHolder holder;
        // Child views are looked up once per inflated row and cached in the tag, so recycled rows
        // skip the lookups.
        if(view == null){
            view = View.inflate(context, R.layout.allorder_adapter_layout, null);
            holder = new OrderViewHolder();
            holder.orderNumberView = (TextView) view.findViewById(R.id.all_order_number_tv);
            holder.statusView = (TextView) view.findViewById(R.id.all_order_status_tv);
            holder.totalView = (TextView) view.findViewById(R.id.tv_order_goods_total_tv);
            holder.amountView = (TextView) view.findViewById(R.id.tv_order_amount_red_price_tv);
            holder.productList = (NoScrollListview) view.findViewById(R.id.tv_all_goods_lv);
            holder.closeButton = (ICQStatedButton) view.findViewById(R.id.sbtn_close_order);
            holder.notifyButton = (ICQStatedButton) view.findViewById(R.id.sbtn_notify_order);
            view.setTag(holder);
        } else {
            holder = (OrderViewHolder) view.getTag();
        }
        holder.orderNumberView.setText(orders.get(i).getOrderCode());
        holder.statusView.setText(orders.get(i).getOrder_status_title());
        holder.amountView.setText(orders.get(i).getPayAmount());
        String orderId = orders.get(i).getOrderId();
        String orderCode = orders.get(i).getOrderCode();

        // A new product adapter is made on every bind. The nested list is set not clickable, and
        // ProductListAdapter also disables its rows.
        ProductListAdapter productAdapter =
                new ProductListAdapter(orders.get(i).getProductList(),context,orderId,orderCode);
        holder.productList.setClickable(false);
        holder.productList.setAdapter(productAdapter);
        // For products with buy counts 1 and 2, the label reads "共3件商品".
        int totalCount = productAdapter.getTotalBuyNum();
        holder.totalView.setText("共" + totalCount + "件商品");

        // Id and code are captured now, so the row opens the order it was bound to even if the
        // list later shifts.
        view.setOnClickListener(new OrderDetailClickListener(this,orderId,orderCode));

        // Rows are recycled, so every branch sets the button's visibility explicitly; otherwise a
        // button hidden or shown for an earlier order would carry over. The title is checked
        // before the status code, and equals needs both values to be non-null.
        if (orders.get(i).getOrder_status_title().equals("未付款")) {
            holder.closeButton.setVisibility(View.GONE);
        } else if (orders.get(i).getOrderStatus().equals("1002")) {
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setText("手动发货");
            holder.closeButton.setOnClickListener(new ConfirmClickListener(this,i));
        } else {
            // Codes "1008" and "1009" hide the button. Any other code, for example "1003", shows
            // it wired to ShipInfoClickListener.
            if(orders.get(i).getOrderStatus().equals("1009")||orders.get(i).getOrderStatus().equals("1008")){
                holder.closeButton.setVisibility(View.GONE);
            }else{
                holder.closeButton.setVisibility(View.VISIBLE);
                holder.closeButton.setText("查看物流");
                holder.closeButton.setOnClickListener(new ShipInfoClickListener(this,i));
            }
        }
        return view;
    }

    static class OrderViewHolder {
        TextView orderNumberView;
        TextView statusView;
        TextView totalView;
        TextView amountView;
        ICQStatedButton closeButton;
        ICQStatedButton notifyButton;
        NoScrollListview productList;
    }



}

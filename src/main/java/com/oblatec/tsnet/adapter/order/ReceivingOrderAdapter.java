/*
 * Presents one order as a single RecyclerView row in the receiving layout, with extend,
 * check-logistics and get-goods buttons. getItemCount is fixed at one, and onCreateViewHolder and
 * onBindViewHolder delegate to createViewHolder and bindHolder. setOrder replaces the stored order
 * and redraws the row; refresh redraws it with the order unchanged.
 */
package com.oblatec.tsnet.adapter.order;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatec.icqcore.adapter.recycler.AdapterContext;
import com.oblatec.icqcore.adapter.recycler.BaseRecyclerAdapter;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Order;

public class ReceivingOrderAdapter extends BaseRecyclerAdapter {

    /**
     * Order for the single row, set by the constructor or replaced by setOrder.
     */
    private Order order;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder produces every holder this adapter binds.
        bindHolder((ReceivingViewHolder)holder, position);
    }

    public ReceivingOrderAdapter(AdapterContext context, Order order) {
        super(context);
        this.order = order;
    }

    public ReceivingViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_order_receiving_parent, parent, false);
        return new ReceivingViewHolder(itemView);
    }

    public void bindHolder(ReceivingViewHolder holder, int position) {
        // Fresh listeners on each bind replace whatever a recycled holder carried, and each one
        // keeps this adapter as parent.
        holder.extendButton.setOnClickListener(new ReceivingExtendButtonClickListener(this));
        holder.checkLogisticsButton.setOnClickListener(new ReceivingCheckLogisticsButtonClickListener(this));
        holder.getGoodsButton.setOnClickListener(new ReceivingGetGoodsButtonClickListener(this));
    }

    public void setOrder(Order order) {
        this.order = order;
        // notifyDataSetChanged rebinds the row, so its buttons get fresh listeners.
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the order contains.
        return 1;
    }

    static class ReceivingViewHolder extends RecyclerView.ViewHolder {
        TextView groupNameView;
        TextView statusView;
        NoScrollListview goodsList;
        TextView resultView;
        ICQStatedButton extendButton;
        ICQStatedButton checkLogisticsButton;
        ICQStatedButton getGoodsButton;

        /**
         * Resolves the seven views by id in item_order_receiving_parent; a cast throws if the view
         * found under an id has another type.
         */
        public ReceivingViewHolder(View view) {
            super(view);
            groupNameView = (TextView) view.findViewById(R.id.tv_title_groupname);
            statusView = (TextView) view.findViewById(R.id.tv_all_title_status);
            goodsList = (NoScrollListview) view.findViewById(R.id.nslv_goods);
            resultView = (TextView) view.findViewById(R.id.tv_result);
            extendButton = (ICQStatedButton) view.findViewById(R.id.sbtn_extend);
            checkLogisticsButton = (ICQStatedButton) view.findViewById(R.id.sbtn_checklogistics);
            getGoodsButton = (ICQStatedButton) view.findViewById(R.id.sbtn_getgoods);
        }
    }

}

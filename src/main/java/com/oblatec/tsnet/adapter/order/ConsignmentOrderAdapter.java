/*
 * Shows one order as a single RecyclerView row in the consignment layout. The item count is fixed
 * at one, so onCreateViewHolder and onBindViewHolder hand off to createViewHolder and bindHolder
 * for that one row, which reads the shared order field. setOrder swaps the order and redraws the
 * row; refresh redraws it with the current order.
 */
package com.oblatec.tsnet.adapter.order;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class ConsignmentOrderAdapter extends BaseRecyclerAdapter {

    /**
     * Order drawn by the only row. bindHolder reads it directly and ignores the position, and it
     * calls getShopName on it, so it must be non-null before the first bind.
     */
    Order order;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder is the only source of holders for this adapter.
        bindHolder((ConsignmentViewHolder) holder, position);
    }

    public ConsignmentOrderAdapter(AdapterContext context, Order order) {
        super(context);
        this.order = order;
    }

    public ConsignmentViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_order_consignment_parent, parent, false);
        return new ConsignmentViewHolder(itemView);
    }

    public void bindHolder(ConsignmentViewHolder holder, int position) {
        Order data = order;
        Log.i("", "data:" + data.getShopName());

        // A new listener is made on every bind, replacing the one a recycled holder carried.
        holder.remindSendButton.setOnClickListener(new ConsignmentClickListener(this));
    }

    public void setOrder(Order order) {
        this.order = order;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the order holds.
        return 1;
    }

    static class ConsignmentViewHolder extends RecyclerView.ViewHolder {
        TextView groupNameView;
        TextView statusView;
        NoScrollListview goodsList;
        TextView resultView;
        ICQStatedButton remindSendButton;

        /**
         * Looks up the row's views by id in the inflated item_order_consignment_parent layout; a
         * cast throws if the view under an id has another type.
         */
        public ConsignmentViewHolder(View view) {
            super(view);
            groupNameView = (TextView) view.findViewById(R.id.tv_title_groupname);
            statusView = (TextView) view.findViewById(R.id.tv_all_title_status);
            goodsList = (NoScrollListview) view.findViewById(R.id.nslv_goods);
            resultView = (TextView) view.findViewById(R.id.tv_result);
            remindSendButton = (ICQStatedButton) view.findViewById(R.id.sbtn_remindsend);
        }
    }

}

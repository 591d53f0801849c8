/*
 * Draws one order as a single RecyclerView row in the evaluate layout and wires its
 * check-logistics and evaluate buttons. The item count is fixed at one, and onCreateViewHolder and
 * onBindViewHolder hand off to createViewHolder and bindHolder. setOrder replaces the stored order
 * and redraws the row; refresh redraws without changing it.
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

public class EvaluateOrderAdapter extends BaseRecyclerAdapter {

    /**
     * The order shown by the only row; bindHolder reads it and ignores the position argument.
     */
    private Order order;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createViewHolder.
        bindHolder((EvaluateViewHolder)holder, position);
    }

    public EvaluateOrderAdapter(AdapterContext context, Order order) {
        super(context);
        this.order = order;
    }

    public EvaluateViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_order_evaluate_parent, parent, false);
        return new EvaluateViewHolder(itemView);
    }

    public void bindHolder(EvaluateViewHolder holder, int position) {
        Order data = order;

        // Both buttons get new listeners on each bind, replacing any that a recycled holder
        // carried.
        holder.checkLogisticsButton.setOnClickListener(new EvaluateCheckLogisticsButtonClickListener(this));
        holder.evaluateButton.setOnClickListener(new EvaluateButtonClickListener(this));
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, whatever the order contains.
        return 1;
    }

    public void setOrder(Order order) {
        this.order = order;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    static class EvaluateViewHolder extends RecyclerView.ViewHolder {
        TextView groupNameView;
        TextView statusView;
        NoScrollListview goodsList;
        TextView resultView;
        ICQStatedButton checkLogisticsButton;
        ICQStatedButton evaluateButton;

        /**
         * Finds the row views by id in item_order_evaluate_parent; each cast throws if the view
         * under that id has another type.
         */
        public EvaluateViewHolder(View view) {
            super(view);
            groupNameView = (TextView) view.findViewById(R.id.tv_title_groupname);
            statusView = (TextView) view.findViewById(R.id.tv_all_title_status);
            goodsList = (NoScrollListview) view.findViewById(R.id.nslv_goods);
            resultView = (TextView) view.findViewById(R.id.tv_result);
            checkLogisticsButton = (ICQStatedButton) view.findViewById(R.id.sbtn_check_logistics);
            evaluateButton = (ICQStatedButton) view.findViewById(R.id.sbtn_evaluate);
        }
    }

}

/*
 * Lists refund reasons on the refund screen, with each row showing a reason's text and a checkbox
 * whose changes go to a per-row listener.
 */
package com.oblatec.tsnet.community.activity.order;

import android.content.Context;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.entity.community.OrderRefund;

import java.util.List;

class OrderRefundAdapter extends CommonAdapter<OrderRefund> {

    final ComOrderRefundActivity activity;

    OrderRefundAdapter(ComOrderRefundActivity activity, Context context, List<OrderRefund> data, int layoutResId) {
        super(context, data, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, OrderRefund orderRefund) {
        // Appending an empty string turns the value into text, whatever type getCtValue returns.
        holder.setText2(R.id.com_refund_order_cause_tv, orderRefund.getCtValue() + "");
        final OrderRefund entity = activity.refunds.get(position);
        // The listener takes this adapter, the position and the entry at that position in the
        // activity's refunds list, not the item passed to convert.
        holder.setCheckedChangeListener(R.id.com_refund_order_cb, new ConsultRefCheckChange(this, entity, position));
    }
}

/*
 * Keeps a refund row's selection in step with its checkbox: the new checked state is written into
 * the row's OrderRefund, which is then stored back into the activity's refunds list at the row's
 * position.
 */
package com.oblatec.tsnet.community.activity.order;

import android.widget.CompoundButton;

import com.oblatec.tsnet.entity.community.OrderRefund;

class  ConsultRefCheckChange implements CompoundButton.OnCheckedChangeListener {

    final OrderRefundAdapter adapter;
    final OrderRefund refund;
    final int position;

    ConsultRefCheckChange(OrderRefundAdapter adapter, OrderRefund refund, int position) {
        this.adapter = adapter;
        this.refund = refund;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refund.setSelected(isChecked);
        // position is fixed when the listener is built and must still be a valid index into
        // refunds, or List.set throws.
        adapter.activity.refunds.set(position, refund);
    }
}

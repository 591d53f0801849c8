/*
 * Reports a click on a withdrawal row's change button to the adapter's ItemChildClickListener,
 * passing the row's convert view, the position captured at bind time and the fixed change id.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

class WithdrawalChangeListener implements View.OnClickListener {
    final WithdrawalAdapter adapter;
    final ViewHolder holder;
    final int position;

    WithdrawalChangeListener(WithdrawalAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemChildClick(holder.getConvertView(),position,R.id.withdrawal_item_change);
    }
}

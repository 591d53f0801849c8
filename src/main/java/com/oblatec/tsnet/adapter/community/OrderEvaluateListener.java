/*
 * Forwards a click to the order adapter's listener as onCountChanged, with the com_sbtn_evaluate
 * id and the row position captured when it was built.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class OrderEvaluateListener implements View.OnClickListener {

    final AllOrderComAdapter adapter;
    final int position;

    OrderEvaluateListener(AllOrderComAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCountChanged(R.id.com_sbtn_evaluate, position);
    }
}

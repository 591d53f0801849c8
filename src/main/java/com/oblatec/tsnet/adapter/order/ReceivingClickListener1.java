package com.oblatec.tsnet.adapter.order;

import android.view.View;

class ReceivingClickListener1 implements View.OnClickListener {

    final ReceivingOrderAdapter parent;

    ReceivingClickListener1(ReceivingOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

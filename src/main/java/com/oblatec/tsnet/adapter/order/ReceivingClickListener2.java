package com.oblatec.tsnet.adapter.order;

import android.view.View;

class ReceivingClickListener2 implements View.OnClickListener {

    final ReceivingOrderAdapter parent;

    ReceivingClickListener2(ReceivingOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

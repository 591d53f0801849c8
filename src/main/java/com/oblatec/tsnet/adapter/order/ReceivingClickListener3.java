package com.oblatec.tsnet.adapter.order;

import android.view.View;

class ReceivingClickListener3 implements View.OnClickListener {

    final ReceivingOrderAdapter parent;

    ReceivingClickListener3(ReceivingOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

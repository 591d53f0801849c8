package com.oblatec.tsnet.adapter.order;

import android.view.View;

class EvaluateClickListener2 implements View.OnClickListener {

    final EvaluateOrderAdapter parent;

    EvaluateClickListener2(EvaluateOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

package com.oblatec.tsnet.adapter.order;

import android.view.View;

class EvaluateClickListener1 implements View.OnClickListener {

    final EvaluateOrderAdapter parent;

    EvaluateClickListener1(EvaluateOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

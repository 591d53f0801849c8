/*
 * Click listener that EvaluateOrderAdapter attaches to the evaluate button on each bind, keeping
 * that adapter as parent.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;

class EvaluateButtonClickListener implements View.OnClickListener {

    final EvaluateOrderAdapter parent;

    EvaluateButtonClickListener(EvaluateOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Click listener that EvaluateOrderAdapter sets on the check-logistics button at each bind; it
 * holds that adapter as parent.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;

class EvaluateCheckLogisticsButtonClickListener implements View.OnClickListener {

    final EvaluateOrderAdapter parent;

    EvaluateCheckLogisticsButtonClickListener(EvaluateOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

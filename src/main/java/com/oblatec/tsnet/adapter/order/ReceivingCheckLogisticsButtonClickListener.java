/*
 * Click listener that ReceivingOrderAdapter puts on the check-logistics button at each bind,
 * keeping that adapter as its parent.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;

class ReceivingCheckLogisticsButtonClickListener implements View.OnClickListener {

    final ReceivingOrderAdapter parent;

    ReceivingCheckLogisticsButtonClickListener(ReceivingOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

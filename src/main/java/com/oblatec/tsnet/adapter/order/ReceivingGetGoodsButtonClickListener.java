/*
 * Click listener that ReceivingOrderAdapter sets on the get-goods button at each bind, storing
 * that adapter as parent.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;

class ReceivingGetGoodsButtonClickListener implements View.OnClickListener {

    final ReceivingOrderAdapter parent;

    ReceivingGetGoodsButtonClickListener(ReceivingOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

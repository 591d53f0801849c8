/*
 * Click listener that ReceivingOrderAdapter sets on the extend button at each bind; it stores that
 * adapter as parent.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;

class ReceivingExtendButtonClickListener implements View.OnClickListener {

    final ReceivingOrderAdapter parent;

    ReceivingExtendButtonClickListener(ReceivingOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

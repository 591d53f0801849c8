/*
 * Click listener that ConsignmentOrderAdapter attaches to the remind-send button on each bind,
 * holding that adapter as its parent.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;

class ConsignmentClickListener implements View.OnClickListener {

    final ConsignmentOrderAdapter parent;

    ConsignmentClickListener(ConsignmentOrderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}

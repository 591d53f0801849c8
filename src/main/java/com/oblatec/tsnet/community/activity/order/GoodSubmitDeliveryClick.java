/*
 * Click handler that turns the dis checkbox on and the not-dis checkbox off, then shows the
 * address row and its background view.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

class  GoodSubmitDeliveryClick implements View.OnClickListener {

    final GoodSubmitOrderActivity activity;

    GoodSubmitDeliveryClick(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both boxes are set explicitly, so the result does not depend on which one was checked
        // before.
        activity.sub_order_type_dis_cb.setChecked(true);
        activity.sub_order_type_not_dis_cb.setChecked(false);
        activity.good_sub_order_address_rl.setVisibility(View.VISIBLE);
        activity.good_sub_order_address_bg_v.setVisibility(View.VISIBLE);
    }
}

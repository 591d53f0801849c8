/*
 * Click handler that turns the dis checkbox off and the not-dis checkbox on, then hides the
 * address row and its background view.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

class  GoodSubmitSelfPickupClick implements View.OnClickListener {

    final GoodSubmitOrderActivity activity;

    GoodSubmitSelfPickupClick(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both boxes are set explicitly, so the pair ends up in the same state whatever it was
        // before.
        activity.sub_order_type_dis_cb.setChecked(false);
        activity.sub_order_type_not_dis_cb.setChecked(true);
        activity.good_sub_order_address_rl.setVisibility(View.GONE);
        activity.good_sub_order_address_bg_v.setVisibility(View.GONE);
    }
}

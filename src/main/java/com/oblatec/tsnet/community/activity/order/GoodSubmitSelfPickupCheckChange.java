/*
 * When its checkbox becomes checked, clears sub_order_type_not_dis_cb and shows the address row
 * and its background view, the reverse of the delivery check listener.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;
import android.widget.CompoundButton;

class  GoodSubmitSelfPickupCheckChange implements CompoundButton.OnCheckedChangeListener {

    final GoodSubmitOrderActivity activity;

    GoodSubmitSelfPickupCheckChange(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, so clearing this box leaves the address views visible.
        if (isChecked) {
            activity.sub_order_type_not_dis_cb.setChecked(false);
            activity.good_sub_order_address_rl.setVisibility(View.VISIBLE);
            activity.good_sub_order_address_bg_v.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Sets the activity's couponType to 2 before calling loadCoupons, so that call runs with the
 * second type selected.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

class  GoodSubmitSecondTypeClick implements View.OnClickListener {

    final GoodSubmitOrderActivity activity;

    GoodSubmitSecondTypeClick(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.couponType = 2;
        activity.loadCoupons();
    }
}

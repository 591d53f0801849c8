/*
 * Sets the activity's couponType to 1 and then calls loadCoupons, so the value is already in place
 * when loadCoupons runs.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

class  GoodSubmitFirstTypeClick implements View.OnClickListener  {

    final GoodSubmitOrderActivity activity;

    GoodSubmitFirstTypeClick(GoodSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.couponType = 1;
        activity.loadCoupons();
    }
}

/*
 * Calls the activity's handleClick with whatever clickTarget holds when the click happens,
 * discarding the view passed in.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

class RelSetUpShopSecondOnClickListener implements View.OnClickListener {
    final RelSetUpShopActivity activity;
    RelSetUpShopSecondOnClickListener(RelSetUpShopActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(activity.clickTarget);
    }
}

/*
 * Ignores the clicked view and calls the activity's handleClick with its clickTarget field, read
 * at the moment of the click.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

class RelSetUpShopFirstOnClickListener implements View.OnClickListener {
    final RelSetUpShopActivity activity;
    RelSetUpShopFirstOnClickListener(RelSetUpShopActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(activity.clickTarget);
    }
}

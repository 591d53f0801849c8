/*
 * Click listener that calls loadStoreDetails on the HomeShopActivity it was constructed with
 * whenever its view is clicked.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

class HomeShopActionClickListener implements View.OnClickListener {
    final HomeShopActivity activity;

    HomeShopActionClickListener(HomeShopActivity homeShopActivity) {
        this.activity = homeShopActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadStoreDetails();
    }
}

/*
 * Set by the ShopInfoActivity binder on squareImageView_facade_two. Passes each debounced click to
 * the activity's shared onClick along with that image view.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopInfoFacadeTwoClickListener extends DebouncingOnClickListener {

    final ShopInfoActivity$$ViewBinder binder;
    final ShopInfoActivity activity;

    ShopInfoFacadeTwoClickListener(ShopInfoActivity$$ViewBinder binder, ShopInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

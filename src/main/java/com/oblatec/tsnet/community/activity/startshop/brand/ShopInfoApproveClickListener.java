/*
 * Set by the ShopInfoActivity binder on squareImageView_approve. Forwards each debounced click to
 * the activity's shared onClick, passing that image view along.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopInfoApproveClickListener extends DebouncingOnClickListener {

    final ShopInfoActivity$$ViewBinder binder;
    final ShopInfoActivity activity;

    ShopInfoApproveClickListener(ShopInfoActivity$$ViewBinder binder, ShopInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

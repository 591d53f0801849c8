/*
 * On every global layout pass of the view tree it is registered on, asks the activity's
 * myAssetsCuoponLayout to update its layout again.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.ViewTreeObserver;

class CouponActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    CouponActivityLayoutListener(CouponActivity activity) {
        this.activity = activity;
    }

    final CouponActivity activity;

    @Override
    public void onGlobalLayout() {
        activity.myAssetsCuoponLayout.updateLayout();
    }
}

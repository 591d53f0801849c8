/*
 * On submit, copies each non-empty coupon input and the chosen start and end times from the home
 * activity into its couponCache under fixed keys, then opens CouponIsShopActivity. Empty values
 * are skipped rather than written, and this listener never removes a key, so a value cached
 * earlier for a field that is now blank stays in the cache.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.coupon.CouponIsShopActivity;

class CouponHomeSubmitListener implements View.OnClickListener {

    CouponHomeSubmitListener(CouponHomeActivity homeActivity) {
        activity = homeActivity;
    }

    final CouponHomeActivity activity;

    @Override
    public void onClick(View view) {
        if (!StringUtils.isEmpty(activity.couponHomeName.getText().toString()))
            activity.couponCache.put("cpName", activity.couponHomeName.getText().toString());
        // couponHomeMoney2 feeds cpFullAmount and couponHomeMoney feeds cpDenominationAmount, so
        // the two money inputs map crosswise to their key names.
        if (!StringUtils.isEmpty(activity.couponHomeMoney2.getText().toString()))
            activity.couponCache.put("cpFullAmount", activity.couponHomeMoney2.getText().toString());
        if (!StringUtils.isEmpty(activity.couponHomeMoney.getText().toString()))
            activity.couponCache.put("cpDenominationAmount", activity.couponHomeMoney.getText().toString());
        if (!StringUtils.isEmpty(activity.couponHomeNum.getText().toString()))
            activity.couponCache.put("cpTotal", activity.couponHomeNum.getText().toString());
        if (!StringUtils.isEmpty(activity.startTime))
            activity.couponCache.put("cpStartTime", activity.startTime);
        if (!StringUtils.isEmpty(activity.endTime))
            activity.couponCache.put("cpEndTime", activity.endTime);
        // Navigation runs even when every field was empty; nothing here checks that the coupon is
        // complete.
        ActivityNavigator.startActivity(activity.mContext, CouponIsShopActivity.class, false, RunModel.X, null);
    }
}

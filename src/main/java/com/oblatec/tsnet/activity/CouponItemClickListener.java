/*
 * Claims the tapped coupon unless it has already been received, in which case a short
 * already-claimed toast appears.
 */
package com.oblatec.tsnet.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final PreferentialCenterActivity activity;

    CouponItemClickListener(PreferentialCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A null acuTime marks a coupon as not yet received; position indexes activity.coupons
        // directly, so that list must match the adapter's order.
        if (activity.coupons.get(position).getAcuTime() == null) {
            // Appending "" turns the coupon id into its decimal text, e.g. 42 becomes "42".
            activity.receiveCoupon(activity.coupons.get(position).getCId() + "");
        } else {
            Toast.makeText(activity.getApplicationContext(), "您已领取此优惠券", Toast.LENGTH_SHORT).show();
        }
    }
}

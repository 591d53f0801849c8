/*
 * Keeps the activity's couponStatus code and the visibility of the coupon amount field in step
 * with the yes/no radio group. Any other checked id leaves both as they were.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;
import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

/** Cash coupon usable yes/no: couponStatus 1001 (shows the amount field) or 1002. */
class CouponCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ReleaseTypeOneActivity activity;

    CouponCheckListener(ReleaseTypeOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing yes shows the amount field and choosing no hides it with GONE, so a hidden
        // field takes up no layout space.
        if (checkedId == R.id.release_type_one_coupon_radiogroup_yes) {
            activity.couponStatus = "1001";
            activity.releaseTypeOneCouponPrice.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.release_type_one_coupon_radiogroup_no) {
            activity.couponStatus = "1002";
            activity.releaseTypeOneCouponPrice.setVisibility(View.GONE);
        }
    }
}

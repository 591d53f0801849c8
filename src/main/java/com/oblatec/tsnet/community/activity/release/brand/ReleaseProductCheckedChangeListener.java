/*
 * Reacts to the coupon radio group by setting the coupon price view's visibility and the
 * activity's couponType code.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;
import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class ReleaseProductCheckedChangeListener implements RadioGroup.OnCheckedChangeListener  {
  final ReleaseProductActivity activity;
  ReleaseProductCheckedChangeListener(ReleaseProductActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onCheckedChanged(
    RadioGroup group,
    int checkedId
  ) {
                // Selecting the yes button shows the price view and sets couponType to "1001".
                if (checkedId == R.id.release_product_radiogroup_yes) {
                    activity.releaseProductCouponPrice.setVisibility(View.VISIBLE);
                    activity.couponType = "1001";
                }
                // The no button hides the price view with GONE and sets "1002". Any other id
                // changes nothing.
                if (checkedId == R.id.release_product_coupon_radiogroup_no) {
                   activity. releaseProductCouponPrice.setVisibility(View.GONE);
                    activity.couponType = "1002";
                }
  }
}

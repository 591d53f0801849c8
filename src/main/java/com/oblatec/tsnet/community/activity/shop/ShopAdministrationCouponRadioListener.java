/*
 * Reacts to the shop-coupon radio group. The first button shows shopAdministrationYes and sets
 * couponShopFlag to "Y". The second hides that view and the price input layout and sets "N".
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class ShopAdministrationCouponRadioListener implements RadioGroup.OnCheckedChangeListener {
  final ShopAdministrationCouponActivity activity;

  ShopAdministrationCouponRadioListener(ShopAdministrationCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // These are two separate ifs, not an if/else, so any other checked id leaves the views and the
    // flag unchanged. That includes -1, which the group reports when cleared.
    if (checkedId == R.id.shop_administration_is_shop_bt) {
      activity.shopAdministrationYes.setVisibility(View.VISIBLE);
      activity.couponShopFlag = "Y";
    }
    if (checkedId == R.id.shop_administration_is_shop_bt2) {
      activity.shopAdministrationYes.setVisibility(View.GONE);
      activity.shopAdministrationIsShopPriceEdtxLy.setVisibility(View.GONE);
      activity.couponShopFlag = "N";
    }
  }
}

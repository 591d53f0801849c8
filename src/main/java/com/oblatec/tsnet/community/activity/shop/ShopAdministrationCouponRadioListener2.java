/*
 * Switches the coupon form between two goods modes and records the chosen mode code in
 * couponGoodsFlag.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class ShopAdministrationCouponRadioListener2 implements RadioGroup.OnCheckedChangeListener {
  final ShopAdministrationCouponActivity activity;

  ShopAdministrationCouponRadioListener2(ShopAdministrationCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Mode "1002" hides both the goods section and the goods list and shows the price input in
    // their place.
    if (checkedId == R.id.shop_administration_is_shop2_bt) {
      activity.shopAdministrationGoods.setVisibility(View.GONE);
      activity.shopAdministrationIsShopGoodsList.setVisibility(View.GONE);
      activity.shopAdministrationIsShopPriceEdtxLy.setVisibility(View.VISIBLE);
      activity.couponGoodsFlag = "1002";
    }
    if (checkedId == R.id.shop_administration_is_shop2_bt2) {
      //请求商品列表
      activity.loadGoodsByType(activity.shopId);
      // Mode "1001" first requests the goods for activity.shopId through loadGoodsByType, then
      // reveals the goods list and section and hides the price input. Any other checked id leaves
      // the flag untouched.
      activity.shopAdministrationIsShopGoodsList.setVisibility(View.VISIBLE);
      activity.shopAdministrationGoods.setVisibility(View.VISIBLE);
      activity.shopAdministrationIsShopPriceEdtxLy.setVisibility(View.GONE);
      activity.couponGoodsFlag = "1001";
    }
  }
}

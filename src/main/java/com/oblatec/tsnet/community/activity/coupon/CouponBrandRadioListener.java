/*
 * Toggles the brand coupon screen between shop and goods modes on a radio change: shop shows the
 * shop button and hides the material and query-type layouts, while goods reverses that and reloads
 * products.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.view.View;
import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class CouponBrandRadioListener implements RadioGroup.OnCheckedChangeListener {
  final CouponBrandGoodsActivity activity;

  CouponBrandRadioListener(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.coupon_is_brand_goods_shop) {
      activity.couponIsBrandGoodsShopBtn.setVisibility(View.VISIBLE);
      activity.couponIsBrandMaterialLayout.setVisibility(View.GONE);
      activity.couponIsBrandQueryTypeLy.setVisibility(View.GONE);
    }
    if (checkedId == R.id.coupon_is_brand_goods_goods) {
      activity.couponIsBrandGoodsShopBtn.setVisibility(View.GONE);
      activity.couponIsBrandMaterialLayout.setVisibility(View.VISIBLE);
      activity.couponIsBrandQueryTypeLy.setVisibility(View.VISIBLE);
      // Reuses the spinner position stored in selectedIndex: 0 loads by categoryType, and any
      // other index by the matching categoryCodes entry, e.g. 2 loads categoryCodes.get(2).
      if (activity.selectedIndex == 0) {
        activity.loadProductsByType(activity.categoryType);
      } else {
        activity.loadProductsByCode(activity.categoryCodes.get(activity.selectedIndex));
      }
    }
  }
}

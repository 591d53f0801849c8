/*
 * Records the chosen spinner position in the activity's selectedIndex and reloads products for it:
 * position 0 loads by categoryType, others by categoryCodes at the same position.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.view.View;
import android.widget.AdapterView;

class CouponBrandSpinnerListener implements AdapterView.OnItemSelectedListener {
  final CouponBrandGoodsActivity activity;

  CouponBrandSpinnerListener(CouponBrandGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Stored first so the radio listener's goods branch later reloads this same selection.
    activity.selectedIndex = position;
    System.out.println("code pos: " + activity.selectedIndex);
    if (position == 0) {
      activity.loadProductsByType(activity.categoryType);
    } else {
      activity.loadProductsByCode(activity.categoryCodes.get(position));
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}

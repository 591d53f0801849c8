/*
 * Maps the business-status radio group onto activity.businessStatus, choosing "Y" or "N" by
 * checked button id.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class ShopAdministrationGenderRadioListener implements RadioGroup.OnCheckedChangeListener {
  final ShopAdministrationActivity activity;

  ShopAdministrationGenderRadioListener(ShopAdministrationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.shop_administration_genderGroup2_bt) {
      // A checked id matching neither button, such as -1 after a clear, leaves businessStatus at
      // its previous value.
      activity.businessStatus = "Y"; // 营业
    }
    if (checkedId == R.id.shop_administration_genderGroup2_bt2) {
      activity.businessStatus = "N"; // 打烊
    }
  }
}

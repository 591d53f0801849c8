/*
 * Links a check box to shopAdministrationGenderGroupBt2Edtx. When the box is checked the field
 * accepts focus and typing; when unchecked its text is emptied and it stops taking focus.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.widget.CompoundButton;

class ShopAdministrationGenderCheckListener2 implements CompoundButton.OnCheckedChangeListener {
  final ShopAdministrationActivity activity;

  ShopAdministrationGenderCheckListener2(ShopAdministrationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.shopAdministrationGenderGroupBt2Edtx.setFocusable(true);
      activity.shopAdministrationGenderGroupBt2Edtx.setFocusableInTouchMode(true);
    } else {
      // The field is emptied as well as locked, so an unchecked option leaves nothing behind for
      // the activity to read from it.
      activity.shopAdministrationGenderGroupBt2Edtx.setText("");
      activity.shopAdministrationGenderGroupBt2Edtx.setFocusable(false);
      activity.shopAdministrationGenderGroupBt2Edtx.setFocusableInTouchMode(false);
    }
  }
}

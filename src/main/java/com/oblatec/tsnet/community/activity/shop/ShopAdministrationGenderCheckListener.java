/*
 * Ties a check box to shopAdministrationGenderGroupBtEdtx. Checking makes the field focusable for
 * typing; unchecking wipes its text and removes focusability so it cannot be edited.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.widget.CompoundButton;

class ShopAdministrationGenderCheckListener implements CompoundButton.OnCheckedChangeListener {
  final ShopAdministrationActivity activity;

  ShopAdministrationGenderCheckListener(ShopAdministrationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.shopAdministrationGenderGroupBtEdtx.setFocusable(true);
      activity.shopAdministrationGenderGroupBtEdtx.setFocusableInTouchMode(true);
    } else {
      // The text is cleared before focus is disabled, so an unchecked box never leaves a stale
      // value sitting in a field the user can no longer edit.
      activity.shopAdministrationGenderGroupBtEdtx.setText("");
      activity.shopAdministrationGenderGroupBtEdtx.setFocusable(false);
      activity.shopAdministrationGenderGroupBtEdtx.setFocusableInTouchMode(false);
    }
  }
}

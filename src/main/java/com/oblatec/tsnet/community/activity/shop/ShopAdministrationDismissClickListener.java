/*
 * Click handler that closes the activity's promptDialog. The null check makes a click that arrives
 * before the dialog exists do nothing.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

class ShopAdministrationDismissClickListener implements View.OnClickListener {
  final ShopAdministrationActivity activity;

  ShopAdministrationDismissClickListener(ShopAdministrationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.promptDialog != null) {
      activity.promptDialog.dismiss();
    }
  }
}

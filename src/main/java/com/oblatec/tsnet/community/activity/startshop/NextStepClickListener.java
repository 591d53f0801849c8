/*
 * Handles a click tied to a dialog by dismissing the dialog and then routing on
 * activity.selectedType. "1001" or "1002" opens CommunityNameAuthActivity, "1003" through "1008"
 * open RelSetUpShopActivity, and any other value only closes the dialog. Both routes put "pass" =
 * "1001" in the extras. With a null dialog there is neither dismissal nor navigation.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.startshop.brand.RelSetUpShopActivity;
import com.oblatec.tsnet.community.activity.startshop.information.CommunityNameAuthActivity;

class NextStepClickListener implements View.OnClickListener {
  final ShopStartActivity activity;
  final AlertDialog dialog;

  NextStepClickListener(ShopStartActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if(this.dialog != null) {
      this.dialog.dismiss();
      Bundle bundle;
      // selectedType is dereferenced here, so it must be set before this click; a null value
      // throws a NullPointerException.
      if(!this.activity.selectedType.equals("1001") && !this.activity.selectedType.equals("1002")) {
        if(this.activity.selectedType.equals("1003") || this.activity.selectedType.equals("1004") || this.activity.selectedType.equals("1005") || this.activity.selectedType.equals("1006") || this.activity.selectedType.equals("1007") || this.activity.selectedType.equals("1008")) {
          bundle = new Bundle();
          bundle.putString("pass", "1001");
          // Only this route passes the type on; for example, "1005" reaches RelSetUpShopActivity
          // under the key "type".
          bundle.putString("type", this.activity.selectedType);
          ActivityNavigator.startActivity(this.activity.mContext, RelSetUpShopActivity.class, false, RunModel.X, bundle);
        }
      } else {
        bundle = new Bundle();
        bundle.putString("pass", "1001");
        ActivityNavigator.startActivity(this.activity.mContext, CommunityNameAuthActivity.class, false, RunModel.X, bundle);
      }
    }
  }
}

/*
 * Click handler that closes the prompt dialog and opens RelSetUpShopActivity. It passes extras
 * pass="1002", type set to the activity's shopType, and chage="chage".
 */
package com.oblatec.tsnet.community.activity.shop;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.startshop.brand.RelSetUpShopActivity;

class ShopAdministrationRelSetUpClickListener implements View.OnClickListener {
  final ShopAdministrationActivity activity;

  ShopAdministrationRelSetUpClickListener(ShopAdministrationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    //点击关联创建店铺
    if (activity.promptDialog != null) {
      // All of this runs only inside the null check. With no promptDialog the click does nothing,
      // not even navigation, and the dialog is dismissed before the new screen is started.
      activity.promptDialog.dismiss();
      Bundle bundle = new Bundle();
      bundle.putString("pass", "1002");
      bundle.putString("type", activity.shopType);
      bundle.putString("chage", "chage");
      ActivityNavigator.startActivity(activity.mContext, RelSetUpShopActivity.class, false, RunModel.X, bundle);
    }
  }
}

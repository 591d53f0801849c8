/*
 * On click, opens OrderStatusWebActivity through ActivityNavigator from the fragment's base
 * activity, passing the arguments false and RunModel.X and a bundle whose fragment_order_status
 * key holds an empty string; the fragment must already have its base activity set.
 */
package com.oblatec.tsnet.fragment;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.OrderStatusWebActivity;

class OrderStatusClickListener implements View.OnClickListener{
  final MyFragment fragment;

  OrderStatusClickListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putString("fragment_order_status", "");
    ActivityNavigator.startActivity(fragment.mBaseActivity, OrderStatusWebActivity.class, false, RunModel.X, bundle);
  }
}

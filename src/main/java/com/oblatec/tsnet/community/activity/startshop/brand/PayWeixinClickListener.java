/*
 * Forwards every click that passes debouncing to DistributionInfoActivity.onClick, which branches
 * by view id; the binder and activity it keeps are final and set once.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayWeixinClickListener extends DebouncingOnClickListener {
  final DistributionInfoActivity$$ViewBinder binder;

  final DistributionInfoActivity activity;

  PayWeixinClickListener(DistributionInfoActivity$$ViewBinder binder, DistributionInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

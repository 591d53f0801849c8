/*
 * Butter Knife click handler for the refund-success screen: DebouncingOnClickListener drops rapid
 * repeat taps, and doClick calls the activity's no-argument onClick.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundBackClickListener extends DebouncingOnClickListener {
  final RefundSuccessActivity$$ViewBinder binder;

  final RefundSuccessActivity activity;

  RefundBackClickListener(RefundSuccessActivity$$ViewBinder binder, RefundSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

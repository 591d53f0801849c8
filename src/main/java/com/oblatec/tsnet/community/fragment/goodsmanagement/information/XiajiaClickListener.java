/*
 * Forwards a click on the communityMyReleaseXiajia tab to the release screen's onClick, which
 * selects status 1004. ButterKnife's debouncing base class calls doClick.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XiajiaClickListener extends DebouncingOnClickListener {
  final MyReleaseActivity$$ViewBinder binder;
  final MyReleaseActivity activity;

  XiajiaClickListener(MyReleaseActivity$$ViewBinder binder, MyReleaseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Forwards a click on the new-class control to the class fragment's onClick with the view itself.
 * ButterKnife's debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassFragmentNewClassDebounceListener extends DebouncingOnClickListener {
  private final CommunityClassFragment$$ViewBinder binder;
  private final CommunityClassFragment fragment;

  ClassFragmentNewClassDebounceListener(CommunityClassFragment$$ViewBinder binder, CommunityClassFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

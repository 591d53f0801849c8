/*
 * Debounced listener that forwards clicks to ShowOneShowTwoActivity's single onClick, where the
 * view id picks the action. Quick repeat taps are filtered out by DebouncingOnClickListener before
 * doClick runs.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ShowOneShowTwoDownly2ClickListener extends DebouncingOnClickListener {
	 final ShowOneShowTwoActivity$$ViewBinder binder;
	 final ShowOneShowTwoActivity activity;
  ShowOneShowTwoDownly2ClickListener(ShowOneShowTwoActivity$$ViewBinder binder,ShowOneShowTwoActivity activity){
	  this.binder=binder;
	  this.activity=activity;
  }
  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}

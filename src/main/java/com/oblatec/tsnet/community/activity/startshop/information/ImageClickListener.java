/*
 * Forwards taps on the image view to the activity's onClick. DebouncingOnClickListener lets only
 * the first of several fast taps reach doClick.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageClickListener extends DebouncingOnClickListener {
  final CommunityNameAuthActivity$$ViewBinder binder;
  final CommunityNameAuthActivity activity;

  ImageClickListener(CommunityNameAuthActivity$$ViewBinder binder, CommunityNameAuthActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // The image view is passed on, and it is what the activity's shared onClick switches on.
    activity.onClick(view);
  }
}

/*
 * Passes clicks on views bound for MartfangHomeActivity to its onClick, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MartfangHomeBinderClick extends DebouncingOnClickListener {
  final MartfangHomeActivity$$ViewBinder binder;
  final MartfangHomeActivity activity;

  MartfangHomeBinderClick(MartfangHomeActivity$$ViewBinder binder, MartfangHomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view goes through unchanged, so onClick tells the buttons apart.
    activity.onClick(view);
  }
}

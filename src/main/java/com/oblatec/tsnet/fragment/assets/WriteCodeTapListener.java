/*
 * Forwards a debounced click from a bound view to WriteCodeFragment's shared onClick handler.
 */
package com.oblatec.tsnet.fragment.assets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteCodeTapListener extends DebouncingOnClickListener {
  final WriteCodeFragment$$ViewBinder binder;
  final WriteCodeFragment fragment;

  WriteCodeTapListener(
      WriteCodeFragment$$ViewBinder binder, WriteCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    // The clicked view is passed through, so the handler receives which view was tapped.
    fragment.onClick(view);
  }
}

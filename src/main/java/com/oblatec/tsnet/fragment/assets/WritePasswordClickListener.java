/*
 * Forwards a debounced tap on the next button to WritePasswordFragment.onClick, which takes no
 * view argument, so the tapped view is dropped.
 */
package com.oblatec.tsnet.fragment.assets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WritePasswordClickListener extends DebouncingOnClickListener {
  final WritePasswordFragment$$ViewBinder binder;
  final WritePasswordFragment fragment;

  WritePasswordClickListener(
      WritePasswordFragment$$ViewBinder binder, WritePasswordFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.onClick();
  }
}

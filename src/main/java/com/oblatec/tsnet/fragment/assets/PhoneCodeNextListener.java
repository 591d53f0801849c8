/*
 * Forwards a debounced click from a bound view to PhoneCodeFragment's shared onClick handler.
 */
package com.oblatec.tsnet.fragment.assets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCodeNextListener extends DebouncingOnClickListener {
  final PhoneCodeFragment$$ViewBinder binder;
  final PhoneCodeFragment fragment;

  PhoneCodeNextListener(
      PhoneCodeFragment$$ViewBinder binder, PhoneCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    // The clicked view is passed through so the one handler receives which view was tapped.
    fragment.onClick(view);
  }
}

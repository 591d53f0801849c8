/*
 * Routes a click on its view straight to MyFragment.onClick, shared by all these listeners; quick
 * repeated taps are dropped by the debouncing base.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentTvMySupplierClickListener extends DebouncingOnClickListener{
  final MyFragment$$ViewBinder binder;
  final MyFragment fragment;

  MyFragmentTvMySupplierClickListener(MyFragment$$ViewBinder binder, MyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}

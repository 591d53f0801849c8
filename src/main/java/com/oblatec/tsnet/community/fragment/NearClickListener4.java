/*
 * Sends each click that survives ButterKnife's debouncing to NearFragment.onClick, and stores the
 * binder and fragment supplied when it is created.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearClickListener4 extends DebouncingOnClickListener {
  final NearFragment$$ViewBinder binder;
  final NearFragment fragment;

  NearClickListener4(NearFragment$$ViewBinder binder, NearFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Fast repeat taps are dropped by the debounce before this call is made.
    fragment.onClick(view);
      }
    }

/*
 * Forwards each click that passes ButterKnife's debounce to NearFragment.onClick with the clicked
 * view, and keeps the binder and fragment it was built with.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearClickListener extends DebouncingOnClickListener {
  final NearFragment$$ViewBinder binder;
  final NearFragment fragment;

  NearClickListener(NearFragment$$ViewBinder binder, NearFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Taps that arrive before the debounce resets are dropped before this runs.
    fragment.onClick(view);
      }
    }

/*
 * Forwards a click from a view bound for ReleaseFragment to the fragment's shared onClick with the
 * clicked view.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseClickOne extends DebouncingOnClickListener {
   final ReleaseFragment$$ViewBinder binder;
   final ReleaseFragment target;

   ReleaseClickOne(ReleaseFragment$$ViewBinder binder, ReleaseFragment target) {
      this.binder = binder;
      this.target = target;
   }

   /**
    * Runs only for clicks the debouncing base class lets through.
    */
   public void doClick(View view) {
      this.target.onClick(view);
   }
}

/*
 * Forwards a click from a view bound for CommunityOrderFragment to the fragment's shared onClick,
 * passing the clicked view along.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityOrderClickTwo extends DebouncingOnClickListener {
   final CommunityOrderFragment$$ViewBinder binder;
   final CommunityOrderFragment target;

   CommunityOrderClickTwo(CommunityOrderFragment$$ViewBinder binder, CommunityOrderFragment target) {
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

/*
 * Forwards a click from a view bound for CommunityMyFragment to the fragment's shared onClick,
 * passing the clicked view.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityMyClickSeven extends DebouncingOnClickListener {
   final CommunityMyFragment$$ViewBinder binder;
   final CommunityMyFragment target;

   CommunityMyClickSeven(CommunityMyFragment$$ViewBinder binder, CommunityMyFragment target) {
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

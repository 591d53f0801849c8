/*
 * Debounced click listener for CommunityOrderFragment that routes to the same target.onClick as
 * the other two. Its superclass suppresses rapid repeat clicks before doClick runs.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFragmentClickListenerC extends DebouncingOnClickListener {
    final CommunityOrderFragment$$ViewBinder binder;
    final CommunityOrderFragment target;

    OrderFragmentClickListenerC(
            CommunityOrderFragment$$ViewBinder binder, CommunityOrderFragment target) {
      this.binder = binder;
      this.target = target;
    }

    @Override public void doClick(View view) {
      target.onClick(view);
    }
  }

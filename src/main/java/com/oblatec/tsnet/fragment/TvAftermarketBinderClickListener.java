/*
 * Click handler tied to a MyFragment and its view binder; ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps, and each accepted tap hands the clicked view to MyFragment.onClick
 * unchanged.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvAftermarketBinderClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewBinder binder;
    final MyFragment fragment;

    TvAftermarketBinderClickListener(MyFragment$$ViewBinder binder, MyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

/*
 * Debounced click handler for MyFragment: the ButterKnife base class filters quick repeat taps,
 * and doClick forwards each tap that gets through to the fragment's onClick with the same view.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvCollectBinderClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewBinder binder;
    final MyFragment fragment;

    TvCollectBinderClickListener(MyFragment$$ViewBinder binder, MyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

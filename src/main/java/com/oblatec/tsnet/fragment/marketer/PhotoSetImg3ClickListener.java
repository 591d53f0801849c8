/*
 * Debounced click handler for a photo control. Rapid repeat clicks are dropped, and each accepted
 * click is forwarded with its view to the fragment's shared onClick(View).
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSetImg3ClickListener extends DebouncingOnClickListener {
    final RegisterMarketerPagerFragment$$ViewBinder binder;
    final RegisterMarketerPagerFragment target;

    PhotoSetImg3ClickListener(RegisterMarketerPagerFragment$$ViewBinder binder, RegisterMarketerPagerFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

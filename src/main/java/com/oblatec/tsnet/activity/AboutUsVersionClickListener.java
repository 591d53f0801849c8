/*
 * Forwards each click on its view to the target screen's onClick; the debouncing base class
 * ignores clicks that follow one another too quickly.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsVersionClickListener extends DebouncingOnClickListener {
    final AboutUsActivity$$ViewBinder binder;
    final AboutUsActivity target;

    AboutUsVersionClickListener(AboutUsActivity$$ViewBinder binder, AboutUsActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

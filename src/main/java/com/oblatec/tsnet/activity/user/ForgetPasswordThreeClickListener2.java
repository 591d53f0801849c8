/*
 * Passes debounced clicks from a ForgetPasswordThreeActivity view to the activity's onClick, along
 * with the view.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordThreeClickListener2 extends DebouncingOnClickListener {
    final ForgetPasswordThreeActivity$$ViewBinder binder;
    final ForgetPasswordThreeActivity activity;

    ForgetPasswordThreeClickListener2(ForgetPasswordThreeActivity$$ViewBinder binder, ForgetPasswordThreeActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Taps arriving before the debouncer is reset on the main thread are dropped, so the activity
     * handler runs once per quick series of taps.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

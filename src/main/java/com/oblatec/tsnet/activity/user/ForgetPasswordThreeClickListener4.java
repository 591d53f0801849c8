/*
 * Hands debounced clicks from a ForgetPasswordThreeActivity view to the activity's onClick,
 * unchanged.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordThreeClickListener4 extends DebouncingOnClickListener {
    final ForgetPasswordThreeActivity$$ViewBinder binder;
    final ForgetPasswordThreeActivity activity;

    ForgetPasswordThreeClickListener4(ForgetPasswordThreeActivity$$ViewBinder binder, ForgetPasswordThreeActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Only the first tap of a rapid burst reaches here, because DebouncingOnClickListener ignores
     * the rest until its reset is posted on the main thread.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Forwards debounced clicks from a ForgetPasswordTwoActivity view to its onClick, passing the
 * clicked view.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordTwoClickListener1 extends DebouncingOnClickListener {
    final ForgetPasswordTwoActivity$$ViewBinder binder;
    final ForgetPasswordTwoActivity activity;

    ForgetPasswordTwoClickListener1(ForgetPasswordTwoActivity$$ViewBinder binder, ForgetPasswordTwoActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener lets only the first of several rapid taps through until the main
     * thread resets it, so onClick handles one click per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Forwards debounced clicks on ForgetPasswordActivity to its onClick, passing the clicked view.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClearClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity$$ViewBinder binder;
    final ForgetPasswordActivity activity;

    ForgetPasswordClearClickListener(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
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

/*
 * Third debounced forwarder on the login screen, sending the clicked view to the activity's single
 * onClick handler for dispatch.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLoginButtonClickC extends DebouncingOnClickListener {
    final UserLoginActivity$$ViewBinder binder;
    final UserLoginActivity activity;

    UserLoginButtonClickC(UserLoginActivity$$ViewBinder binder, UserLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clickedView) {
        this.activity.onClick(p_clickedView);
    }
}

/*
 * Second debounced forwarder on the login screen; the tapped view goes to the activity's shared
 * onClick, which branches on that view.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLoginButtonClickB extends DebouncingOnClickListener {
    final UserLoginActivity$$ViewBinder binder;
    final UserLoginActivity activity;

    UserLoginButtonClickB(UserLoginActivity$$ViewBinder binder, UserLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clickedView) {
        this.activity.onClick(p_clickedView);
    }
}

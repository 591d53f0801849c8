/*
 * Routes debounced clicks from a UserLoginActivity view to its onClick with the clicked view.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLoginClickListener3 extends DebouncingOnClickListener {
    final UserLoginActivity$$ViewBinder binder;
    final UserLoginActivity activity;

    UserLoginClickListener3(UserLoginActivity$$ViewBinder binder, UserLoginActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops follow-up taps until its main-thread reset, so one burst
     * produces a single onClick.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

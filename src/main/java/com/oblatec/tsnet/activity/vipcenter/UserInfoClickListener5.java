/*
 * Butter Knife click listener that calls UserInfoActivity.onClick with the clicked view for each
 * accepted click; the debouncing base class discards repeat clicks that arrive too quickly.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener5 extends DebouncingOnClickListener {
    final UserInfoActivity activity;
    final UserInfoActivity$$ViewBinder binder;

    UserInfoClickListener5(UserInfoActivity$$ViewBinder userInfoActivity$$ViewBinder, UserInfoActivity userInfoActivity) {
        this.binder = userInfoActivity$$ViewBinder;
        this.activity = userInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

/*
 * Forwards debounced clicks on a ButterKnife-bound view of the QR code screen to the activity's
 * parameterless onClick, so the clicked view is not passed along.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserQrcodeClickListener extends DebouncingOnClickListener {
    final UserQrcodeActivity$$ViewBinder binder;
    final UserQrcodeActivity activity;

    UserQrcodeClickListener(UserQrcodeActivity$$ViewBinder binder, UserQrcodeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p_clickedView) {
        this.activity.onClick();
    }
}

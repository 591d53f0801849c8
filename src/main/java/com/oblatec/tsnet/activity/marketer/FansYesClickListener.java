/*
 * Sends debounced clicks on its fans screen view to FansActivity.onClick(View), the same entry
 * point used by the screen's other click listener.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansYesClickListener extends DebouncingOnClickListener {
    final FansActivity$$ViewBinder binder;
    final FansActivity activity;

    FansYesClickListener(FansActivity$$ViewBinder fansActivity$$ViewBinder, FansActivity fansActivity) {
        super();
        this.binder = fansActivity$$ViewBinder;
        this.activity = fansActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}

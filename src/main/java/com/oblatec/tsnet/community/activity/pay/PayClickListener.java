/*
 * Forwards clicks to CodePayActivity.onClick through ButterKnife's DebouncingOnClickListener,
 * which drops clicks that arrive before it re-enables itself, so a quick double tap gives one
 * call.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {

    final CodePayActivity$$ViewBinder binder;
    final CodePayActivity activity;

    PayClickListener(CodePayActivity$$ViewBinder binder, CodePayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

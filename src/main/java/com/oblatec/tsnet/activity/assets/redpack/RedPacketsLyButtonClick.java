/*
 * Sends a click on to RedPacketsActivity.onClick(View) along with the clicked view;
 * DebouncingOnClickListener drops repeated quick taps first.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketsLyButtonClick extends DebouncingOnClickListener {
    final RedPacketsActivity$$ViewBinder binder;
    final RedPacketsActivity activity;

    RedPacketsLyButtonClick(RedPacketsActivity$$ViewBinder redPacketsActivity$$viewbinder, RedPacketsActivity redPacketsActivity) {
        super();
        binder = redPacketsActivity$$viewbinder;
        activity = redPacketsActivity;

    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

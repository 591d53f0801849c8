/*
 * Forwards a click to RedPacketsActivity.onClick(View) together with the clicked view, after
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketsDownlyButtonClick extends DebouncingOnClickListener {
    final RedPacketsActivity$$ViewBinder binder;
    final RedPacketsActivity activity;

    RedPacketsDownlyButtonClick(RedPacketsActivity$$ViewBinder redPacketsActivity$$viewbinder, RedPacketsActivity redPacketsActivity) {
        super();
        binder = redPacketsActivity$$viewbinder;
        activity = redPacketsActivity;

    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Sends a click to the shared RedPackHomepageActivity.onClick(View) with the view that was
 * clicked. Repeats in quick succession are filtered by DebouncingOnClickListener.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomepageMessageButtonClick extends DebouncingOnClickListener {
    final RedPackHomepageActivity$$ViewBinder binder;
    final RedPackHomepageActivity activity;

    HomepageMessageButtonClick(RedPackHomepageActivity$$ViewBinder redPackHomepageActivity$$viewbinder, RedPackHomepageActivity redPackHomepageActivity) {
        super();
        binder = redPackHomepageActivity$$viewbinder;
        activity = redPackHomepageActivity;

    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Passes a debounced click on to RedPackHomepageActivity.onClick(View), so the activity's shared
 * handler gets the clicked view.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomepageFansButtonClick extends DebouncingOnClickListener {
    final RedPackHomepageActivity$$ViewBinder binder;
    final RedPackHomepageActivity activity;

    HomepageFansButtonClick(RedPackHomepageActivity$$ViewBinder redPackHomepageActivity$$viewbinder, RedPackHomepageActivity redPackHomepageActivity) {
        super();
        binder = redPackHomepageActivity$$viewbinder;
        activity = redPackHomepageActivity;

    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

/*
 * Click listener built with the view binder and the details activity, which passes a click on to
 * the activity's no-argument onClick. ButterKnife's debouncing base class ignores further clicks
 * until the current one has been dispatched to doClick.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPackDetailsClickListener extends DebouncingOnClickListener {
    final RedPackDetailsActivity$$ViewBinder binder;
    final RedPackDetailsActivity activity;

    RedPackDetailsClickListener(RedPackDetailsActivity$$ViewBinder binder, RedPackDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}

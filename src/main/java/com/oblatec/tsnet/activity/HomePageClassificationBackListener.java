/*
 * Closes the classification screen when its back view is tapped, returning to the screen below it.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

/** 返回 */
class HomePageClassificationBackListener implements View.OnClickListener {
    final HomePageClassificationActivity activity;

    HomePageClassificationBackListener(HomePageClassificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

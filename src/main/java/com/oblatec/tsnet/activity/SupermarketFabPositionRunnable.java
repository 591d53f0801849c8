/*
 * Places the floating button at the bottom-right of hpSuperAllly, inset by standardMargin from
 * both edges. Sizes are read when it runs, so it must run after layout has measured both views.
 */
package com.oblatec.tsnet.activity;

import android.os.Build;
import android.widget.FrameLayout;

class SupermarketFabPositionRunnable implements Runnable {
    final SupermarketActivity activity;

    SupermarketFabPositionRunnable(SupermarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: container height 800, margin 20 and button height 60 give 800 - 20 - 60 = 720
        // as the button's top.
        float fabHolderYValue = activity.hpSuperAllly.getHeight()
                - activity.standardMargin - activity.hpSuprmarketFab.getHeight();
        // Translation properties need API 11, so older devices position the button through
        // FrameLayout margins and need a relayout; that branch requires a FrameLayout parent.
        if (Build.VERSION.SDK_INT < 11) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.hpSuprmarketFab
                    .getLayoutParams();
            layoutParams.leftMargin = activity.hpSuperAllly.getWidth() - activity.standardMargin
                    - activity.hpSuprmarketFab.getWidth();
            layoutParams.topMargin = (int) fabHolderYValue;
            activity.hpSuprmarketFab.requestLayout();
        } else {
            com.nineoldandroids.view.ViewHelper.setTranslationX(activity.hpSuprmarketFab, activity.hpSuperAllly.getWidth()
                    - activity.standardMargin - activity.hpSuprmarketFab.getWidth());
            com.nineoldandroids.view.ViewHelper.setTranslationY(activity.hpSuprmarketFab, fabHolderYValue);
        }
    }
}

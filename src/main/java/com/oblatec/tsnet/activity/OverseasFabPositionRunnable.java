/*
 * Pins the floating button to the bottom-right of its container, inset by marginStandard on both
 * axes. It reads current view sizes, so it only gives a real position once layout has measured the
 * views.
 */
package com.oblatec.tsnet.activity;

import android.os.Build;
import android.widget.FrameLayout;

class OverseasFabPositionRunnable implements Runnable {
    final OverseasdirectpurchaseActivity activity;

    OverseasFabPositionRunnable(OverseasdirectpurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: container height 1000, margin 16 and button height 56 give 1000 - 16 - 56 = 928
        // as the button's top.
        float fabHolderYValue = activity.hpOverseasdoreAllly.getHeight()
                - activity.marginStandard - activity.hpOverseasdoreFab.getHeight();
        // Translation properties need API 11, so older devices move the button with FrameLayout
        // margins, which requires its parent to be a FrameLayout.
        if (Build.VERSION.SDK_INT < 11) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.hpOverseasdoreFab
                    .getLayoutParams();
            layoutParams.leftMargin = activity.hpOverseasdoreAllly.getWidth() - activity.marginStandard
                    - activity.hpOverseasdoreFab.getWidth();
            layoutParams.topMargin = (int) fabHolderYValue;
            activity.hpOverseasdoreFab.requestLayout();
        } else {
            com.nineoldandroids.view.ViewHelper.setTranslationX(activity.hpOverseasdoreFab, activity.hpOverseasdoreAllly.getWidth()
                    - activity.marginStandard - activity.hpOverseasdoreFab.getWidth());
            com.nineoldandroids.view.ViewHelper.setTranslationY(activity.hpOverseasdoreFab, fabHolderYValue);
        }
    }
}

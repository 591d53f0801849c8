/*
 * Places the floating button in the bottom-right corner of hpHomebrandAllly, inset by
 * marginStandard. It reads measured sizes, so it must run after layout. Example: container
 * 1080x1920, margin 48, button 168x168 gives x 864 and y 1704. Below API 11 it sets FrameLayout
 * margins and requests layout; otherwise it sets translation through nineoldandroids.
 */
package com.oblatec.tsnet.activity;

import android.os.Build;
import android.widget.FrameLayout;

class HomebrandFabLayoutRunnable implements Runnable {
    final HomebrandActivity activity;

    HomebrandFabLayoutRunnable(HomebrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        float fabHolderYValue = activity.hpHomebrandAllly.getHeight()
                - activity.marginStandard - activity.hpHomebrandFab.getHeight();
        if (Build.VERSION.SDK_INT < 11) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.hpHomebrandFab
                    .getLayoutParams();
            layoutParams.leftMargin = activity.hpHomebrandAllly.getWidth() - activity.marginStandard
                    - activity.hpHomebrandFab.getWidth();
            layoutParams.topMargin = (int) fabHolderYValue;
            activity.hpHomebrandFab.requestLayout();
        } else {
            com.nineoldandroids.view.ViewHelper.setTranslationX(activity.hpHomebrandFab, activity.hpHomebrandAllly.getWidth()
                    - activity.marginStandard - activity.hpHomebrandFab.getWidth());
            com.nineoldandroids.view.ViewHelper.setTranslationY(activity.hpHomebrandFab, fabHolderYValue);
        }
    }
}

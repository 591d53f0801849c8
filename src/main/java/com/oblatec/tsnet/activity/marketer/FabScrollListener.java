/*
 * Places the home screen's floating button at the bottom-right corner of martfangDpAllly, inset by
 * margin on both axes. It reads view widths and heights, so the position is right only once those
 * views have been measured.
 */
package com.oblatec.tsnet.activity.marketer;

import android.os.Build;
import android.widget.FrameLayout;

class FabScrollListener implements Runnable {
    final MartfangHomeActivity activity;

    FabScrollListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: a container 1200px tall, a margin of 40 and a button 100px tall give toY = 1200
        // - 40 - 100 = 1060.
        final float toY = activity.martfangDpAllly.getHeight() - activity.margin - activity.martfangFab.getHeight();
        if (Build.VERSION.SDK_INT < 11) {
            // Before API 11 the button is placed through its layout margins
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.martfangFab
                    .getLayoutParams();
            layoutParams.leftMargin = activity.martfangDpAllly.getWidth() - activity.margin
                    - activity.martfangFab.getWidth();
            layoutParams.topMargin = (int) toY;
            activity.martfangFab.requestLayout();
        } else {
            // From API 11 on, the same offsets are applied as translations through ViewHelper, and
            // the layout params are left unchanged.
            com.nineoldandroids.view.ViewHelper.setTranslationX(activity.martfangFab,
                    activity.martfangDpAllly.getWidth() - activity.margin - activity.martfangFab.getWidth());
            com.nineoldandroids.view.ViewHelper.setTranslationY(activity.martfangFab, toY);
        }
    }
}

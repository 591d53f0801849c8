/*
 * Forwards each fling's vertical velocity to the wheel's scrollBy and reports the fling as
 * handled. Horizontal velocity is ignored, and other gestures keep the SimpleOnGestureListener
 * defaults.
 */
package com.oblatec.icqcore.widget.wheelView;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 滑动的监听
 * <p/>
 */
final class WheelViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    WheelViewGestureListener(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2,
                                 float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }

    final WheelView wheelView;
}

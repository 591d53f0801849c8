package com.oblatec.tsnet.community.fragment;

import android.view.MotionEvent;
import android.view.View;

/** Touches on the order pages stay with the pager (the parent does not intercept the swipe). */
class OrderTouchListener implements View.OnTouchListener {
    final CommunityOrderFragment fragment;

    OrderTouchListener(CommunityOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}

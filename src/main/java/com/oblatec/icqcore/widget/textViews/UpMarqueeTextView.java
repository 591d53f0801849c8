/*
 * TextView that plays a short slide-up and fade-in each time its String setText is called, so new
 * text appears to scroll in from below.
 */
package com.oblatec.icqcore.widget.textViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * 向上滚动换字的 TextView：每次 setText 新文字从下方滑入。
 */
public class UpMarqueeTextView extends TextView {
    private static final long DURATION = 400;

    public UpMarqueeTextView(Context context) {
        super(context);
    }

    public UpMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is an overload, so only calls whose argument is statically a String run the animation;
     * calls made with another CharSequence set the text without it.
     */
    public void setText(String text) {
        super.setText(text);
        AnimationSet in = new AnimationSet(true);
        // Starts one view height below and moves up to place; the height is at least 1 px because
        // it is 0 before layout.
        in.addAnimation(new TranslateAnimation(0, 0, Math.max(getHeight(), 1), 0));
        in.addAnimation(new AlphaAnimation(0f, 1f));
        in.setDuration(DURATION);
        startAnimation(in);
    }
}

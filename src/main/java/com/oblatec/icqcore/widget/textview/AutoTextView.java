/*
 * Two-view TextSwitcher for rotating one-line notices. The factory creates each child TextView.
 * next() installs a pair of animations, the new text sliding up from below while the old slides up
 * and out, both fading, and later text changes on the switcher play them.
 */
package com.oblatec.icqcore.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * 轮播公告文字：next() 之后的 setText 让旧文字向上滑出、新文字从下方滑入。
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final long DURATION = 500;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this class as the factory, so the switcher builds its child text views through
        // makeView.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        t.setSingleLine(true);
        t.setTextColor(Color.DKGRAY);
        // Each child fills the switcher, so the slide distance of one switcher height moves a line
        // fully in or out.
        t.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return t;
    }

    /** 下一次换字时向上滚动 */
    public void next() {
        // The incoming text moves from one height below to place while fading in; the outgoing
        // text moves from place to one height above while fading out.
        setInAnimation(slide(1f, 0f, 0f, 1f));
        setOutAnimation(slide(0f, -1f, 1f, 0f));
    }

    private AnimationSet slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        // The height is read when next() runs; before layout it is 0, so at least 1 px is used and
        // the slide is barely visible.
        float h = Math.max(getHeight(), 1);
        AnimationSet set = new AnimationSet(true);
        // fromY and toY are in units of view height: slide(1, 0, ...) moves from h below to the
        // resting position.
        set.addAnimation(new TranslateAnimation(0, 0, fromY * h, toY * h));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(DURATION);
        return set;
    }
}

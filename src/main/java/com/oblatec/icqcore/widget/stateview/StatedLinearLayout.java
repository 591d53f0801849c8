/*
 * LinearLayout that fades like ICQStatedButton, reusing its StateAlpha rule so every stated view
 * shares the values 0.5 when disabled, 0.7 when pressed and 1 otherwise.
 */
package com.oblatec.icqcore.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可点击的 LinearLayout：按下时变暗，不可用时半透明。
 */
public class StatedLinearLayout extends LinearLayout {

    public StatedLinearLayout(Context context) {
        super(context);
        // A layout is not clickable by default and so never enters the pressed state; making it
        // clickable is what lets a press dim it.
        setClickable(true);
    }

    public StatedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(ICQStatedButton.StateAlpha.of(isEnabled(), isPressed()));
    }
}

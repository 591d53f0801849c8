/*
 * RelativeLayout that fades like ICQStatedButton, reusing its StateAlpha rule so every stated view
 * shares the values 0.5 when disabled, 0.7 when pressed and 1 otherwise.
 */
package com.oblatec.icqcore.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 可点击的 RelativeLayout：按下时变暗，不可用时半透明。
 */
public class StatedRelativeLayout extends RelativeLayout {

    public StatedRelativeLayout(Context context) {
        super(context);
        // Without being clickable the layout never becomes pressed, and the 0.7 alpha would never
        // apply.
        setClickable(true);
    }

    public StatedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(ICQStatedButton.StateAlpha.of(isEnabled(), isPressed()));
    }
}

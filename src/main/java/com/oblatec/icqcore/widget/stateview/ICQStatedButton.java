/*
 * Button that dims itself through its alpha instead of through drawables. The platform calls
 * drawableStateChanged whenever the pressed or enabled state changes, and the alpha is then
 * recomputed from StateAlpha.
 */
package com.oblatec.icqcore.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 带状态的按钮：按下时变暗，不可用时半透明。
 */
public class ICQStatedButton extends Button {

    public ICQStatedButton(Context context) {
        super(context);
    }

    public ICQStatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ICQStatedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Alpha applies to the whole view, so text and background fade together.
        setAlpha(StateAlpha.of(isEnabled(), isPressed()));
    }

    /** 状态对应的透明度，供各个带状态的控件共用 */
    static final class StateAlpha {
        static float of(boolean enabled, boolean pressed) {
            // Disabled takes priority over pressed: a disabled button stays at 0.5 even while
            // pressed, a pressed one gets 0.7, and any other gets 1.
            return !enabled ? 0.5f : pressed ? 0.7f : 1f;
        }
    }
}

/*
 * TextView whose normal text drawing is rotated 45 degrees about the view's centre, for corner
 * badges.
 */
package com.oblatec.icqcore.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 斜着显示的角标文字（如地址列表的“默认”角标）：文字绕中心旋转 45 度绘制。
 */
public class RotateTextView extends TextView {
    private static final float DEGREES = 45f;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Rotates the canvas before the text is drawn; restore undoes it so later drawing on the
        // canvas is not tilted.
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}

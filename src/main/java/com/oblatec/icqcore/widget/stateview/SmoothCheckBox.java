/*
 * Circular checkbox drawn entirely in onDraw, with no button or background drawable. setChecked
 * records when the state changed. Each draw then computes how far a 200 ms transition has run and
 * grows or shrinks an orange disc to match, drawing a white tick once the disc passes half size.
 * Until the drawn progress reaches the target, onDraw schedules itself again about every 16 ms, so
 * the animation is driven by redraws and needs no animator.
 */
package com.oblatec.icqcore.widget.stateview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 圆形复选框：选中时圆内填色并画勾，状态切换带渐变动画。
 */
public class SmoothCheckBox extends CheckBox {
    private static final long DURATION = 200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    /**
     * 0 means empty and 1 means fully filled; it is recomputed on every draw.
     */
    private float progress;
    /**
     * Time of the last state change; 0 means no change has happened yet, so the current state is
     * drawn without animating.
     */
    private long animStart;

    public SmoothCheckBox(Context context) {
        super(context);
        init();
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Removes the stock box and background so only the circle drawn below appears.
        setButtonDrawable(null);
        setBackgroundDrawable(null);
        progress = isChecked() ? 1f : 0f;
    }

    @Override
    public void setChecked(boolean checked) {
        // The state is compared before super changes it, so setting the same value again does not
        // restart the animation.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed) {
            animStart = System.currentTimeMillis();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 22 dp square, which the parent's spec can still override through resolveSize.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float target = isChecked() ? 1f : 0f;
        // Fraction of the 200 ms transition elapsed, capped at 1: 100 ms after checking gives t =
        // 0.5.
        float t = animStart == 0 ? 1f : Math.min(1f, (System.currentTimeMillis() - animStart) / (float) DURATION);
        // Unchecking runs the same fraction backward, so the disc shrinks from full to nothing.
        progress = isChecked() ? t : 1f - t;
        // The radius is reduced by 2 px so the 2 px outline is not cut off at the edges.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.rgb(0xFF, 0x55, 0x00));
        canvas.drawCircle(cx, cy, r * progress, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The outline stays orange for the whole transition and turns gray only when fully empty.
        paint.setColor(progress > 0 ? Color.rgb(0xFF, 0x55, 0x00) : Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        // The tick appears only past half progress, so it never sits on a disc too small to hold
        // it.
        if (progress > 0.5f) {
            tick.reset();
            tick.moveTo(cx - r * 0.5f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            tick.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            paint.setColor(Color.WHITE);
            // Tick stroke width scales with the circle, at a fifth of the radius.
            paint.setStrokeWidth(r / 5);
            canvas.drawPath(tick, paint);
        }
        // Keeps redrawing at about 60 fps until progress reaches 0 or 1.
        if (progress != target) {
            postInvalidateDelayed(16);
        }
    }
}

/*
 * Draws five star shapes in light gray and covers each with an orange fill clipped to the current
 * score, so a score such as 3.5 shows three full stars and one half star. The score is kept in
 * star, which setStar clamps to 0..5 and onDraw reads. Touch is handled only while a listener is
 * set and the view is enabled and laid out: the touch x becomes a whole star count, which is
 * stored and then reported. One Path is reused for every star and is rebuilt by starPath before
 * each star is drawn.
 */
package com.oblatec.icqcore.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条：画出 5 颗星，按 setStar 的分数填色（可到半颗）；设了监听器时可点选星数并报给 onRatingChange。
 */
public class RatingBar extends View {
    /**
     * Sets the number of cells that onMeasure, onTouchEvent and onDraw divide the width into, as
     * well as the upper clamp of the score.
     */
    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(int RatingCount);
    }

    /**
     * Score in stars, always within 0..5 once it has gone through setStar; a fractional part draws
     * a partly filled star.
     */
    private float star;
    /**
     * Taps are ignored while this is null, and the touch falls through to View.
     */
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star gets an 18 dp square, so the view asks for 90 dp by 18 dp; resolveSize still
        // lets the parent's spec override this.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A width of 0 is rejected because it would divide by zero below.
        if (onRatingChangeListener == null || !isEnabled() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // Maps x to the star under the finger, rounding up: with width 500, x = 230 gives 2.3,
        // which becomes 3 stars.
        int count = (int) Math.ceil(event.getX() / getWidth() * STAR_COUNT);
        // A touch at the very left edge gives 0 and is raised to 1, so a tap always selects at
        // least one star; a drag past the right edge is capped at 5.
        count = Math.max(1, Math.min(STAR_COUNT, count));
        // While dragging, the rating is reported only when the star count changes; on release it
        // is always reported, even if unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP || count != (int) star) {
            setStar(count);
            onRatingChangeListener.onRatingChange(count);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        // The star radius fits the smaller of cell width and height, at 90% so neighbouring stars
        // don't touch.
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            starPath(cx, cy, r);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(path, paint);
            // Part of this star that is filled: with star = 2.5, stars 0 and 1 get 1, star 2 gets
            // 0.5, and stars 3 and 4 get 0.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                // Clips to the left fill fraction of the star's bounding square, so the orange
                // covers only that share of the gray star; save/restore drops the clip before the
                // next star.
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r);
                paint.setColor(Color.rgb(0xFF, 0xAA, 0x00));
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Rebuilds the shared path as a five-pointed star centred on (cx, cy) with outer radius r.
     */
    private void starPath(float cx, float cy, float r) {
        path.reset();
        for (int k = 0; k < 10; k++) {
            // Starts straight up and steps 36 degrees each time, so 10 points alternate between
            // tips and inner corners.
            double a = Math.PI / 2 + k * Math.PI / 5;
            // Inner corners sit at 40% of the radius, which gives the star its depth.
            float rr = k % 2 == 0 ? r : r * 0.4f;
            // y is subtracted because canvas y grows downward, so angle PI/2 points up.
            float x = cx + (float) (rr * Math.cos(a)), y = cy - (float) (rr * Math.sin(a));
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
    }
}

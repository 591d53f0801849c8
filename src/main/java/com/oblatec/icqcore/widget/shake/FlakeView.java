/*
 * Animates a list of coin-like circles that fall down the view while spinning. addFlakes appends
 * flakes with random size, position, speed and spin. An endlessly repeating ValueAnimator serves
 * only as a per-frame clock: its update listener moves each flake by the elapsed wall time and
 * invalidates so onDraw paints the new positions. prevTime holds the time of the last frame and is
 * zero when the next frame should move nothing; resume sets it so that time spent paused does not
 * make flakes jump. The animator is started only in resume, and pause and detaching from the
 * window cancel it.
 */
package com.oblatec.icqcore.widget.shake;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 飘落动画（摇一摇时落下的金币）：addFlakes 加入若干片，每帧按各自速度下落、旋转，落出底部后从顶上重新落下。
 * pause()/resume() 暂停与继续动画。
 */
public class FlakeView extends View {
    private final List<Flake> flakes = new ArrayList<Flake>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The animated value itself is never read; only its update callbacks are used, one per frame.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    /**
     * Wall-clock time of the previous frame; 0 means the next frame moves nothing.
     */
    private long prevTime;

    private static final class Flake {
        float x, y, rotation, speed, rotationSpeed, size;
    }

    public FlakeView(Context context) {
        this(context, null);
    }

    public FlakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long now = System.currentTimeMillis();
                // Speeds are in pixels per second, so movement does not depend on frame rate; for
                // example 150 px/s over a 16 ms frame moves 2.4 px.
                float seconds = prevTime == 0 ? 0 : (now - prevTime) / 1000f;
                prevTime = now;
                for (Flake flake : flakes) {
                    flake.y += flake.speed * seconds;
                    // Once a flake's top passes the bottom edge, it is moved one size above the
                    // top so it falls back in from out of view; x is unchanged.
                    if (flake.y > getHeight()) {
                        flake.y = -flake.size;
                    }
                    flake.rotation += flake.rotationSpeed * seconds;
                }
                invalidate();
            }
        });
    }

    public void addFlakes(int quantity) {
        float density = getResources().getDisplayMetrics().density;
        // getWidth() is 0 before layout, so the screen width is used to spread the flakes.
        int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
        for (int i = 0; i < quantity; i++) {
            Flake flake = new Flake();
            // nextInt(16) gives 0..15, so sizes run from 12 to 27 dp.
            flake.size = (12 + random.nextInt(16)) * density;
            // Keeps the whole flake inside the width horizontally.
            flake.x = random.nextFloat() * (width - flake.size);
            // Starts above the top edge, staggered by up to 200 dp so flakes don't all arrive at
            // once.
            flake.y = -flake.size - random.nextFloat() * 200 * density;
            flake.speed = (50 + random.nextFloat() * 150) * density;
            // Spin of -45..45 degrees per second, so flakes turn either way.
            flake.rotationSpeed = random.nextFloat() * 90 - 45;
            flakes.add(flake);
        }
    }

    public void pause() {
        animator.cancel();
    }

    public void resume() {
        // Clears the frame clock so the first frame after resuming does not count the paused time.
        prevTime = 0;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Flake flake : flakes) {
            float r = flake.size / 2;
            canvas.save();
            // Rotates about the flake's centre; save/restore keeps each flake's rotation from
            // affecting the next.
            canvas.rotate(flake.rotation, flake.x + r, flake.y + r);
            paint.setColor(Color.rgb(0xFF, 0xC1, 0x25));
            canvas.drawCircle(flake.x + r, flake.y + r, r, paint);
            paint.setColor(Color.rgb(0xE0, 0x9B, 0x00));
            // Draws a narrow darker bar through the centre of the circle as the coin's mark.
            canvas.drawRect(flake.x + r * 0.8f, flake.y + r * 0.4f, flake.x + r * 1.2f, flake.y + r * 1.6f, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer invalidates a view that has left the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}

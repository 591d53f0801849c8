package com.oblatec.tsnet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a heart out of sparks (a {@link ParticleSystem} per point of the heart curve) when it appears,
 * then writes its texts in the middle. The drawing runs in {@link HeartAnimationThread}.
 */
public class HeartView extends SurfaceView implements SurfaceHolder.Callback {
    boolean isAnimating;
    final List<ParticleSystem> particleSystems = new ArrayList<ParticleSystem>();
    final SurfaceHolder surfaceHolder;
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final List<String> texts = new ArrayList<String>();
    int viewWidth;
    int viewHeight;
    private final ParticleSystemFactory factory = new ParticleSystemFactory();

    public HeartView(Context context) {
        this(context, null);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(48);
    }

    /** The sparks at parameter {@code t} of the heart curve x=16sin³t, y=13cos t-5cos 2t-2cos 3t-cos 4t. */
    ParticleSystem createHeart(float t) {
        if (viewWidth == 0) {
            return null;
        }
        float scale = Math.min(viewWidth, viewHeight) / 40f;
        double s = Math.sin(t);
        double x = 16 * s * s * s;
        double y = 13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t);
        return factory.create((int) (viewWidth / 2 + x * scale), (int) (viewHeight / 2 - y * scale));
    }

    void drawFrame() {
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        for (int i = 0; i < particleSystems.size(); i++) {
            particleSystems.get(i).drawParticles(canvas);
        }
        surfaceHolder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        new HeartAnimationThread(this).start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

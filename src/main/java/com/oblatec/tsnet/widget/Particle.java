package com.oblatec.tsnet.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One spark of a {@link ParticleSystem}: it flies out from the system's centre along its angle,
 * a little further on each frame, on an ellipse of radii radiusX/radiusY.
 */
public class Particle {
    private final float radiusX;
    private final float radiusY;
    private final float angle;
    private final float speed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float distance;

    public Particle(float radiusX, float radiusY, int angle, float angleStep, int color, float speed) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.angle = angle + MathUtils.randomFloat(0, angleStep);
        this.speed = speed;
        paint.setColor(color);
    }

    public void draw(IntPoint center, int size, Canvas canvas) {
        distance += speed;
        double rad = Math.toRadians(angle);
        float x = center.x + (float) (Math.cos(rad) * radiusX * distance);
        float y = center.y + (float) (Math.sin(rad) * radiusY * distance);
        canvas.drawCircle(x, y, size / 4f, paint);
    }
}

/*
 * TypeEvaluator that turns an animation fraction into a point on a parabola, for animating along a
 * curved path.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

final class ParabolicPathEvaluator implements TypeEvaluator {
    final float v;
    final int scale;
    final float ho;

    ParabolicPathEvaluator(float v, int scale, float ho) {
        this.v = v;
        this.scale = scale;
        this.ho = ho;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return computePoint(fraction, (PointF) startValue, (PointF) endValue);
    }

    // Offset along a parabola: x grows linearly with time, y quadratically.
    public PointF computePoint(float fraction, PointF startValue, PointF endValue) {
        PointF localPointF = new PointF();
        localPointF.x = (fraction * this.v * this.scale);
        if (this.v > 0.0F) {
            // With t = fraction * scale, both branches give y = ho*t²/2 − |v|/3*t, so only x
            // depends on the sign of v; e.g. v = 2, scale = 10, ho = 4, fraction 0.5 gives t = 5,
            // x = 10, y = 50 − 3.33 ≈ 46.67.
            localPointF.y = (this.ho * (fraction * this.scale) * (fraction * this.scale) / 2.0F - this.v / 3.0F * fraction * this.scale);
            return localPointF;
        }
        localPointF.y = (this.ho * (fraction * this.scale) * (fraction * this.scale) / 2.0F + this.v / 3.0F * fraction * this.scale);
        return localPointF;
    }
}

package com.oblatec.tsnet.community.activity.shop;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

final class ParabolicPathEvaluator implements TypeEvaluator {
    final float v;
    final int scale;
    final float ho;

    ParabolicPathEvaluator(float paramFloat1, int paramInt, float paramFloat2) {
        this.v = paramFloat1;
        this.scale = paramInt;
        this.ho = paramFloat2;
    }

    @Override
    public Object evaluate(float paramFloat, Object paramObject1, Object paramObject2) {
        return computePoint(paramFloat, (PointF) paramObject1, (PointF) paramObject2);
    }

    // Offset along a parabola: x grows linearly with time, y quadratically.
    public PointF computePoint(float paramFloat, PointF paramPointF1, PointF paramPointF2) {
        PointF localPointF = new PointF();
        localPointF.x = (paramFloat * this.v * this.scale);
        if (this.v > 0.0F) {
            localPointF.y = (this.ho * (paramFloat * this.scale) * (paramFloat * this.scale) / 2.0F - this.v / 3.0F * paramFloat * this.scale);
            return localPointF;
        }
        localPointF.y = (this.ho * (paramFloat * this.scale) * (paramFloat * this.scale) / 2.0F + this.v / 3.0F * paramFloat * this.scale);
        return localPointF;
    }
}

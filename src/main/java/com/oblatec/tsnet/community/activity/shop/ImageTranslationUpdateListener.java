/*
 * Per-frame animator listener that places an image at the animator's current point.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

/**
 * 通过动画值，沿x轴和y轴移动图片
 */
final class ImageTranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ImageView view;

    ImageTranslationUpdateListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce PointF values, as ValueAnimator.ofObject with a PointF
        // evaluator would; any other value type throws ClassCastException here.
        PointF pointF = (PointF) animation.getAnimatedValue();
        view.setTranslationX(pointF.x);
        view.setTranslationY(pointF.y);
    }
}

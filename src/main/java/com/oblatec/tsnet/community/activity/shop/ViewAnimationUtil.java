/*
 * Creates temporary ImageViews inside a RelativeLayout overlay and animates them: flyImageToView
 * copies an image and moves it along a curved path toward a target view, and fadeOutDrawable
 * copies a TextView's left drawable and fades it while moving it upward. Both place the copy by
 * turning window coordinates into margins relative to flyRoot, so flyRoot must lay out children
 * from its padded top-left corner. Each added view is passed, with flyRoot, to an animation
 * listener.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatec.icqcore.utils.log.LogUtils;

/**
 * view动画帮助类
 */
public class ViewAnimationUtil {
    /**
     * DURATION sets both the path steps and the time: the animator runs 1000 * DURATION / 5 ms, so
     * 5 gives 1000 ms. DURATION must not be 0, because the integer division that computes P1X
     * would then throw ArithmeticException.
     */
    public static void flyImageToView(ImageView fromIv, View toView, Context context, RelativeLayout flyRoot, int DURATION) {
        ImageView goodsIv = new ImageView(context);
        // The copy is two thirds of the source size in integer pixels; a 90 by 60 source gives 60
        // by 40.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(fromIv.getWidth() * 2 / 3, fromIv.getHeight() * 2 / 3);
        goodsIv.setImageDrawable(fromIv.getDrawable());
        int[] rootLocation = new int[2];
        // All three positions are read in window coordinates, so subtracting one from another
        // gives offsets that do not depend on the window's own position.
        flyRoot.getLocationInWindow(rootLocation);
        //获取图片的位置
        int[] fromLocation = new int[2];
        fromIv.getLocationInWindow(fromLocation);
        //获取目标控件的位置
        int[] endLocation = new int[2];
        toView.getLocationInWindow(endLocation);
        // 流程是：通过父控件将ImageView添加上来，并且和起始图片位置设置一致
        layoutParams.leftMargin = fromLocation[0] - rootLocation[0]-flyRoot.getPaddingLeft();
        layoutParams.topMargin = fromLocation[1] - rootLocation[1] -flyRoot.getPaddingTop();
        flyRoot.addView(goodsIv, layoutParams);
        // The horizontal distance between the two centres is divided by DURATION in int arithmetic
        // before widening to float, so the fraction is lost; 300 px with DURATION 5 gives 60.
        float P1X = (endLocation[0] - fromLocation[0] + toView.getWidth() / 2 - fromIv.getWidth() / 2) / DURATION;
        //目标位置距离起始图片的Y轴距离
        int P2Y = endLocation[1] - fromLocation[1];
        //动画的轨迹，分为X和Y轴
        float P2X;
        // Both branches use the absolute value of P1X, so P2X is |P1X| * DURATION / 3 + P2Y; with
        // P1X 60, DURATION 5 and P2Y 400 this gives 100 + 400 = 500.
        if (P1X > 0) {
            P2X = P1X / 3 * DURATION + P2Y;
        } else {
            P2X = -P1X / 3 * DURATION + P2Y;
        }
        // Scales the sum by 2 / DURATION squared; the 500 from the example becomes 500 / 5 / 5 * 2
        // = 40.
        P2X = P2X / DURATION / DURATION * 2;
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(1000 * DURATION / 5);
        animator.setObjectValues(new PointF(0, 0));
        animator.setEvaluator(new ParabolicPathEvaluator(P1X, DURATION, P2X));
        // A linear interpolator makes the animated fraction advance evenly in time, so the path
        // shape comes only from the evaluator.
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addUpdateListener(new ImageTranslationUpdateListener(goodsIv));
        animator.addListener(new ShopCouponRemoveAnimationListener(flyRoot, goodsIv, toView));
    }

    /**
     * A null TextView makes this do nothing; otherwise the TextView must have a left compound
     * drawable, because its bounds give the copy's size.
     */
    public static void fadeOutDrawable(TextView costTextView, RelativeLayout flyRoot, Context context) {
        if (costTextView != null) {
            Drawable[] compoundDrawables = costTextView.getCompoundDrawables();
            int[] fromLocation = new int[2];
            costTextView.getLocationInWindow(fromLocation);
            int[] parentLocation = new int[2];
            flyRoot.getLocationInWindow(parentLocation);
            if (compoundDrawables != null) {
                // 获取左侧的图片
                Drawable drawableLeft = compoundDrawables[0];
                //获取高度和宽度
                int height = drawableLeft.getBounds().height();
                int width = drawableLeft.getBounds().width();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                //生成ImageView
                ImageView goodsIv = new ImageView(context);
                goodsIv.setImageDrawable(drawableLeft);
                // Adding the TextView's own padding places the copy over the drawable, which sits
                // inside that padding, instead of at the TextView's outer corner.
                layoutParams.leftMargin = fromLocation[0] - parentLocation[0] -flyRoot.getPaddingLeft()+ costTextView.getPaddingLeft();
                layoutParams.topMargin = fromLocation[1] - parentLocation[1] -flyRoot.getPaddingTop()+ costTextView.getPaddingTop();
                LogUtils.log("drawPadding","-leftMargin-"+layoutParams.leftMargin);
                LogUtils.log("drawPadding","-topMargin-"+layoutParams.topMargin);
                goodsIv.setLayoutParams(layoutParams);
                flyRoot.addView(goodsIv);
                // Passing false lets each child keep its own interpolator instead of sharing the
                // set's interpolator.
                AnimationSet animationSet = new AnimationSet(false);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                goodsIv.startAnimation(alphaAnimation);
                // Moves the copy 100 px upward in absolute pixels while the alpha fades it from
                // opaque to transparent.
                TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, -100f);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);
                // fillAfter keeps the final faded, raised state applied after the animation ends.
                animationSet.setFillAfter(true);
                // The set's duration applies to both child animations, so the fade and the rise
                // each take 1000 ms.
                animationSet.setDuration(1000);
                goodsIv.startAnimation(animationSet);
                animationSet.setAnimationListener(new ViewRemovingAnimationListener(flyRoot, goodsIv));
            }
        }
    }
}

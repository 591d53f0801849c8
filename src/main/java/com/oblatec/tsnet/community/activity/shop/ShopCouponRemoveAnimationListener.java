/*
 * Animator listener for a coupon being removed. When the animator ends, it takes the image off its
 * layout and briefly pulses the item view and that view's parent.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

final class ShopCouponRemoveAnimationListener implements Animator.AnimatorListener {
    final RelativeLayout layout;
    final ImageView view;
    final View itemView;

    ShopCouponRemoveAnimationListener(RelativeLayout layout, ImageView view, View itemView) {
        this.layout = layout;
        this.view = view;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 当动画进行完了，就执行删除
        layout.removeView(view);

        // itemView's parent must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout rl = (RelativeLayout) itemView.getParent();

        // The animation scales from 1 to 1.25 on both axes around each view's centre over 200 ms.
        // With fillAfter false the views return to normal size afterwards, and one animation
        // instance drives both views.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.25f, 1f, 1.25f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(false);
        itemView.startAnimation(scaleAnimation);
        rl.startAnimation(scaleAnimation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

package com.oblatec.tsnet.community.activity.shop;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Listener used to remove view after an animation end.
 */
final class ViewRemovingAnimationListener implements Animation.AnimationListener {
    final RelativeLayout layout;
    final ImageView view;

    ViewRemovingAnimationListener(final RelativeLayout lay, final ImageView paramView) {
        this.layout = lay;
        this.view = paramView;
    }

    public void onAnimationEnd(Animation paramAnimation) {
        this.layout.removeView(this.view);
    }

    public void onAnimationRepeat(Animation paramAnimation) {
    }

    public void onAnimationStart(Animation paramAnimation) {
    }
}

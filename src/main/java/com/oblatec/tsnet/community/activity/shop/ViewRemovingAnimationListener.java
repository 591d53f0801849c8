/*
 * Removes the given ImageView from its RelativeLayout when the animation it listens to ends. Start
 * and repeat callbacks do nothing, so the view stays in place while the animation runs.
 */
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

    ViewRemovingAnimationListener(final RelativeLayout lay, final ImageView view) {
        this.layout = lay;
        this.view = view;
    }

    public void onAnimationEnd(Animation animation) {
        this.layout.removeView(this.view);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}

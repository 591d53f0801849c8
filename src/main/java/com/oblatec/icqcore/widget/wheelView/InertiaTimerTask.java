/*
 * Drives fling inertia for a WheelView. Each run moves totalScrollY by a step proportional to the
 * current velocity, then moves the velocity 20 closer to zero. It stops once the velocity
 * magnitude is 20 or less. The velocity is capped at ±2000 before the first step.
 */
package com.oblatec.icqcore.widget.wheelView;

import java.util.TimerTask;

/**
     * 滑动惯性的实现
     */
    final class InertiaTimerTask extends TimerTask {
        final WheelView wheelView;
        final float velocityY;
        float currentVelocity;

        InertiaTimerTask(WheelView wheelView, float velocityY) {
            super();
            this.wheelView = wheelView;
            this.velocityY = velocityY;
            // Integer.MAX_VALUE marks that the fling velocity has not yet been clamped.
            currentVelocity = Integer.MAX_VALUE;
        }

        @Override
        public final void run() {
            if (currentVelocity == Integer.MAX_VALUE) {
                if (Math.abs(velocityY) > 2000F) {
                    if (velocityY > 0.0F) {
                        currentVelocity = 2000F;
                    } else {
                        currentVelocity = -2000F;
                    }
                } else {
                    currentVelocity = velocityY;
                }
            }
            if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
                wheelView.cancelFuture();
                wheelView.handler.sendEmptyMessage(2000);
                return;
            }
            // At a velocity of 2000 the step is 2000 * 10 / 1000 = 20 pixels. The decay of 20 per
            // run means about 100 runs before stopping. Positive velocity decreases totalScrollY.
            int i = (int) ((currentVelocity * 10F) / 1000F);
            wheelView.totalScrollY -= i;
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.lineSpacingMultiplier * wheelView.maxTextHeight;
                if (wheelView.totalScrollY <= (int) ((-wheelView.initPosition) * itemHeight)) {
                    // At an edge the scroll is pinned and the velocity set to ±40. The decrement
                    // below then leaves ±20, so the next run stops the motion.
                    currentVelocity = 40F;
                    wheelView.totalScrollY = (int) ((-wheelView.initPosition) * itemHeight);
                } else if (wheelView.totalScrollY >= (int) ((wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight)) {
                    wheelView.totalScrollY = (int) ((wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight);
                    currentVelocity = -40F;
                }
            }
            if (currentVelocity < 0.0F) {
                currentVelocity = currentVelocity + 20F;
            } else {
                currentVelocity = currentVelocity - 20F;
            }
            wheelView.handler.sendEmptyMessage(1000);
        }
    }

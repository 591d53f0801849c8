/*
 * Interpolator that scales animation progress linearly by ten, mapping 0 to 0 and 1 to 10; for
 * example, 0.5 gives 5.0.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.view.animation.Interpolator;

class SetAnimationScaleInterpolator implements Interpolator {
        final PrepaidActivity activity;

        SetAnimationScaleInterpolator(PrepaidActivity activity) {
            this.activity = activity;
        }

        @Override
        public float getInterpolation(float input) {
            return 10.0f * input;
        }
    }

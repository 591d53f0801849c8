/*
 * Linear interpolator returning ten times the input, so animation progress spans 0 to 10; for
 * example, 0.25 gives 2.5.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.view.animation.Interpolator;

class ScaleInterpolator implements Interpolator {
        final PrepaidActivity activity;

        ScaleInterpolator(PrepaidActivity activity) {
            this.activity = activity;
        }

        @Override
        public float getInterpolation(float input) {
            return 10.0f * input;
        }
    }

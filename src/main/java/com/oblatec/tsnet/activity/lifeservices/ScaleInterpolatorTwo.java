package com.oblatec.tsnet.activity.lifeservices;

import android.view.animation.Interpolator;

class ScaleInterpolatorTwo implements Interpolator {
        final PrepaidActivity activity;

        ScaleInterpolatorTwo(PrepaidActivity activity) {
            this.activity = activity;
        }

        @Override
        public float getInterpolation(float input) {
            return 10.0f * input;
        }
    }
